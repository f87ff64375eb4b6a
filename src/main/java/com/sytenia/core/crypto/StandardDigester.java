/*
 * Wraps a jasypt StandardStringDigester, copying the algorithm and iteration count into fields so
 * the getters can report them while the setters forward each value to the digester.
 */
package com.sytenia.core.crypto;

import org.jasypt.digest.StandardStringDigester;

public class StandardDigester {

	private StandardStringDigester digester =
			new StandardStringDigester();

	private String algorithm;

	private int iterations;
	
	/**
	 * Leaves the algorithm null and iterations zero in the fields, while the digester keeps its
	 * own defaults.
	 */
	public StandardDigester(){}

	public StandardDigester(DigesterType algorithm, int iterations){
		setAlgorithm(algorithm.getKey());
		setIterations(iterations);
	}

	public String digest(String data){
		return digester.digest(data);
	}
	
	public boolean matches(String data, String digest){
		return digester.matches(data, digest);
	}

	public String getAlgorithm() {
		return algorithm;
	}

	public void setAlgorithm(String algorithm) {
		this.algorithm = algorithm;
		digester.setAlgorithm(algorithm);
	}

	public int getIterations() {
		return iterations;
	}

	public void setIterations(int iterations) {
		this.iterations = iterations;
		digester.setIterations(iterations);
	}

}

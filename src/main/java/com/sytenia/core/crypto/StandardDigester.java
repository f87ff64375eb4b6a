package com.sytenia.core.crypto;

import org.jasypt.digest.StandardStringDigester;

public class StandardDigester {

	private StandardStringDigester digester =
			new StandardStringDigester();

	private String algorithm;

	private int iterations;
	
	public StandardDigester(){}

	public StandardDigester(DigesterType talgorithm, int titerations){
		setAlgorithm(talgorithm.getKey());
		setIterations(titerations);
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

	public void setAlgorithm(String talgorithm) {
		this.algorithm = talgorithm;
		digester.setAlgorithm(talgorithm);
	}

	public int getIterations() {
		return iterations;
	}

	public void setIterations(int titerations) {
		this.iterations = titerations;
		digester.setIterations(titerations);
	}

}

package com.ixdatra.login;

/**
 * One login choice: its name and the id of its icon drawable.
 */
public class LoginModel {

	private String name;
	private int imageId;

	/**
	 * imageId is not checked against existing drawables.
	 */
	public LoginModel(String name, int imageId) {
		this.name = name;
		this.imageId = imageId;
	}

	public String getName() {
		return name;
	}

	public int getImageId() {
		return imageId;
	}
}

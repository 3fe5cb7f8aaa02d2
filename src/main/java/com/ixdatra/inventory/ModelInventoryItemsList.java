package com.ixdatra.inventory;

/**
 * One row of the article list. The id is the article's number as a String.
 */
public class ModelInventoryItemsList {

	private String id;
	private String name;
	private String imageURL;

	public ModelInventoryItemsList(String id, String name, String imageURL) {
		this.id = id;
		this.name = name;
		this.imageURL = imageURL;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getImageURL() {
		return imageURL;
	}

	@Override
	public String toString() {
		// Fields are joined with single spaces, so "101 Blue mug null" cannot be split back; a
		// null imageURL prints as null.
		return id + " " + name + " " + imageURL;
	}
}

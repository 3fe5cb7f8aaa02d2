package com.ixdatra.data;

/**
 * An article of the shop's inventory. The id is a number written as a String.
 */
public class ItemInventory {

	private String id;
	private String title;
	private String image;

	/**
	 * No parsing is done, so an id that is not a number is accepted.
	 */
	public ItemInventory(String id, String title, String image) {
		this.id = id;
		this.title = title;
		this.image = image;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getImage() {
		return image;
	}
}

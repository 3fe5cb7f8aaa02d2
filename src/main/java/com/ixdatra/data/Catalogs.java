/*
 * Value object that DataManager.getCatalogs builds from one element of the catalogs JSON array,
 * taking one constructor argument per JSON key, and that is read back through getters.
 */
package com.ixdatra.data;

/**
 * A catalog as the catalog service lists it; created is in seconds since 1970.
 */
public class Catalogs {

	private String id;
	private String title;
	private String cover_image_url;
	private String catalogURL;
	/**
	 * Read with JSONObject.getLong, so a value past the int range still fits.
	 */
	private long created;
	private int views;

	public Catalogs(String id, String title, String cover_image_url, String catalogURL, long created, int views) {
		this.id = id;
		this.title = title;
		this.cover_image_url = cover_image_url;
		this.catalogURL = catalogURL;
		this.created = created;
		this.views = views;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getCover_image_url() {
		return cover_image_url;
	}

	public String getCatalogURL() {
		return catalogURL;
	}

	public long getCreated() {
		return created;
	}

	public int getViews() {
		return views;
	}
}

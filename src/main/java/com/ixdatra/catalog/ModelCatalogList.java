/*
 * Immutable value for one catalog grid cell. It is filled once through the constructor and read
 * back through its title, creation text, cover image URL and catalog URL getters; nothing is
 * checked, so nulls pass through to the views.
 */
package com.ixdatra.catalog;

/**
 * One cell of the catalog grid; the creation date comes already formatted.
 */
public class ModelCatalogList {

	private String id;
	private String title;
	private String cover_image_url;
	private String catalog_url;
	private String catalogCreation;
	private int views;

	public ModelCatalogList(String id, String title, String cover_image_url, String catalog_url, String catalogCreation, int views) {
		this.id = id;
		this.title = title;
		this.cover_image_url = cover_image_url;
		this.catalog_url = catalog_url;
		this.catalogCreation = catalogCreation;
		this.views = views;
	}

	public String getTitle() {
		return title;
	}

	public String getCatalogCreation() {
		return catalogCreation;
	}

	public String getCover_image_url() {
		return cover_image_url;
	}

	public String getCatalog_url() {
		return catalog_url;
	}
}

/*
 * Models the XML request for a product search, which the Simple XML framework writes as a
 * SearchProduct root element from its fields. Only deviceID is required; every other field is an
 * optional search or control value mapped by @Default, and @Order fixes the sequence of the
 * elements. All values are strings except price, a BigDecimal. The class only stores what its
 * setters receive and validates nothing itself.
 */
package com.norvivan.library.network.domain;

import java.math.BigDecimal;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(value = DefaultType.FIELD, required = false)
@Order(elements = { "deviceID", "transactionKey", "manifest", "productCode", "itemCommodityCode", "stockKeepingUnit",
        "ean", "upc", "productName", "productDescription", "productCategory", "dateAdded", "price", "taxCategory",
        "includeImages", "searchLevel", "developerID" })
@Root(name = "SearchProduct")
public class SearchProduct
{
	// The only field marked required. The others may stay null, and a null optional field is left
	// out of the written XML.
	@Element(required = true)
	protected String deviceID;
	protected String transactionKey;
	protected String manifest;
	protected String productCode;
	protected String itemCommodityCode;
	protected String stockKeepingUnit;
	protected String ean;
	protected String upc;
	protected String productName;
	protected String productDescription;
	protected String productCategory;
	// dateAdded is sent exactly as set, with no date formatting done in this class.
	protected String dateAdded;
	// Kept as BigDecimal so a price criterion keeps its exact decimal digits.
	protected BigDecimal price;
	protected String taxCategory;
	// includeImages and searchLevel are strings too, so whatever flag or level text the caller
	// sets passes through unchanged.
	protected String includeImages;
	protected String searchLevel;
	protected String developerID;

	public String getDeviceID()
	{
		return deviceID;
	}

	public void setDeviceID(String value)
	{
		this.deviceID = value;
	}

	public String getTransactionKey()
	{
		return transactionKey;
	}

	public void setTransactionKey(String value)
	{
		this.transactionKey = value;
	}

	public String getManifest()
	{
		return manifest;
	}

	public void setManifest(String value)
	{
		this.manifest = value;
	}

	public String getProductCode()
	{
		return productCode;
	}

	public void setProductCode(String value)
	{
		this.productCode = value;
	}

	public String getItemCommodityCode()
	{
		return itemCommodityCode;
	}

	public void setItemCommodityCode(String value)
	{
		this.itemCommodityCode = value;
	}

	public String getStockKeepingUnit()
	{
		return stockKeepingUnit;
	}

	public void setStockKeepingUnit(String value)
	{
		this.stockKeepingUnit = value;
	}

	public String getEan()
	{
		return ean;
	}

	public void setEan(String value)
	{
		this.ean = value;
	}

	public String getUpc()
	{
		return upc;
	}

	public void setUpc(String value)
	{
		this.upc = value;
	}

	public String getProductName()
	{
		return productName;
	}

	public void setProductName(String value)
	{
		this.productName = value;
	}

	public String getProductDescription()
	{
		return productDescription;
	}

	public void setProductDescription(String value)
	{
		this.productDescription = value;
	}

	public String getProductCategory()
	{
		return productCategory;
	}

	public void setProductCategory(String value)
	{
		this.productCategory = value;
	}

	public String getDateAdded()
	{
		return dateAdded;
	}

	public void setDateAdded(String value)
	{
		this.dateAdded = value;
	}

	public BigDecimal getPrice()
	{
		return price;
	}

	public void setPrice(BigDecimal value)
	{
		this.price = value;
	}

	public String getTaxCategory()
	{
		return taxCategory;
	}

	public void setTaxCategory(String value)
	{
		this.taxCategory = value;
	}

	public String getIncludeImages()
	{
		return includeImages;
	}

	public void setIncludeImages(String value)
	{
		this.includeImages = value;
	}

	public String getSearchLevel()
	{
		return searchLevel;
	}

	public void setSearchLevel(String value)
	{
		this.searchLevel = value;
	}

	public String getDeveloperID()
	{
		return developerID;
	}

	public void setDeveloperID(String value)
	{
		this.developerID = value;
	}

}

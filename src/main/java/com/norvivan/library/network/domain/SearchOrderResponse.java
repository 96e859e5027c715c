/*
 * Models the XML reply to an order search, which the Simple XML framework reads into and writes
 * from these classes through their fields. SearchOrderResponse carries a status, a response code
 * and message, and a list of OrderDetails. Each OrderDetails holds order and customer data, money
 * amounts as BigDecimal, and a list of ProductDetails, which in turn hold lists of discount, tax
 * and modifier entries. In every class, @Default maps all fields as optional elements; only fields
 * with a bare @Element or @Element(required = true) must be present. List fields have no setters:
 * their getters create an empty list on first call and return that same list, which callers fill
 * in place.
 */
package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(value = DefaultType.FIELD, required = false)
@Order(elements = { "status", "responseCode", "responseMessage", "orderDetails" })
@Root(name = "SearchOrderResponse")
public class SearchOrderResponse
{

	// A bare @Element keeps the library's default of required, which overrides the optional
	// default from @Default. Reading a reply that lacks status, responseCode or responseMessage is
	// therefore rejected by the framework.
	@Element
	protected Status status;
	@Element
	protected ResponseCode responseCode;
	@Element
	protected String responseMessage;

	// Mapped only through @Default, so it may be absent from the XML. The framework sets fields
	// directly, so when it is absent the field stays null until getOrderDetails is first called.
	protected List<OrderDetails> orderDetails;

	public Status getStatus()
	{
		return status;
	}

	public void setStatus(Status value)
	{
		this.status = value;
	}

	public ResponseCode getResponseCode()
	{
		return responseCode;
	}

	public void setResponseCode(ResponseCode value)
	{
		this.responseCode = value;
	}

	public String getResponseMessage()
	{
		return responseMessage;
	}

	public void setResponseMessage(String value)
	{
		this.responseMessage = value;
	}

	// Creates the list on demand so callers never get null, and returns the same instance on each
	// later call. For example, getOrderDetails().add(d) followed by getOrderDetails().size() gives
	// 1. With no setter, changing this live list is the only way to change the field.
	public List<OrderDetails> getOrderDetails()
	{
		if (orderDetails == null)
		{
			orderDetails = new ArrayList<OrderDetails>();
		}
		return this.orderDetails;
	}

	// One order in the search result. It is static, so the framework can build instances without
	// an enclosing SearchOrderResponse. Its @Order lists all twenty fields in the sequence they
	// are written.
	@Default(value = DefaultType.FIELD, required = false)
	@Order(elements = { "orderID", "orderStatus", "orderTimestamp", "orderServiceTimestamp", "orderNotes",
			"orderCustomIdentifier", "firstName", "lastName", "customerPhone", "customerCode", "productDetails",
			"transDiscountDetails", "transactionAmount", "tip", "salesTax", "additionalTaxDetails", "shippingCharges",
			"dutyCharges", "additionalAmountDetails", "orderNumber" })
	public static class OrderDetails
	{

		// Of all the fields in this class, only orderID, orderStatus, orderTimestamp and
		// orderServiceTimestamp are marked required. Each order element must contain all four, or
		// reading it fails.
		@Element(required = true)
		protected String orderID;
		@Element(required = true)
		protected String orderStatus;
		// Both timestamps are kept as raw strings, with no date parsing or time-zone handling, so
		// callers must parse them before comparing orders by time.
		@Element(required = true)
		protected String orderTimestamp;
		@Element(required = true)
		protected String orderServiceTimestamp;
		// This and every later field in the class has no annotation and is optional under
		// @Default. When an element is missing it stays null, so getters such as getOrderNotes or
		// getTip may return null.
		protected String orderNotes;
		protected String orderCustomIdentifier;
		protected String firstName;
		protected String lastName;
		protected String customerPhone;
		protected String customerCode;
		// The product lines of the order. It is read and changed only through getProductDetails,
		// which creates the list on demand.
		protected List<ProductDetails> productDetails;
		// transDiscountDetails, additionalTaxDetails and additionalAmountDetails reuse nested
		// types declared in Sale rather than types of their own.
		protected Sale.TransDiscountDetails transDiscountDetails;
		// Money values use BigDecimal so amounts such as 10.10 keep their exact decimal digits,
		// which a double would not. No total is derived from these fields here.
		protected BigDecimal transactionAmount;
		protected BigDecimal tip;
		protected BigDecimal salesTax;
		protected List<Sale.AdditionalTaxDetails> additionalTaxDetails;
		protected BigDecimal shippingCharges;
		protected BigDecimal dutyCharges;
		protected List<Sale.AdditionalAmountDetails> additionalAmountDetails;
		// Written last per @Order. It is optional and kept apart from the required orderID.
		protected String orderNumber;

		public String getOrderID()
		{
			return orderID;
		}

		public void setOrderID(String value)
		{
			this.orderID = value;
		}

		public String getOrderStatus()
		{
			return orderStatus;
		}

		public void setOrderStatus(String value)
		{
			this.orderStatus = value;
		}

		public String getOrderTimestamp()
		{
			return orderTimestamp;
		}

		public void setOrderTimestamp(String value)
		{
			this.orderTimestamp = value;
		}

		public String getOrderServiceTimestamp()
		{
			return orderServiceTimestamp;
		}

		public void setOrderServiceTimestamp(String value)
		{
			this.orderServiceTimestamp = value;
		}

		public String getOrderNotes()
		{
			return orderNotes;
		}

		public void setOrderNotes(String value)
		{
			this.orderNotes = value;
		}

		public String getOrderCustomIdentifier()
		{
			return orderCustomIdentifier;
		}

		public void setOrderCustomIdentifier(String value)
		{
			this.orderCustomIdentifier = value;
		}

		public String getFirstName()
		{
			return firstName;
		}

		public void setFirstName(String value)
		{
			this.firstName = value;
		}

		public String getLastName()
		{
			return lastName;
		}

		public void setLastName(String value)
		{
			this.lastName = value;
		}

		public String getCustomerPhone()
		{
			return customerPhone;
		}

		public void setCustomerPhone(String value)
		{
			this.customerPhone = value;
		}

		public String getCustomerCode()
		{
			return customerCode;
		}

		public void setCustomerCode(String value)
		{
			this.customerCode = value;
		}

		// Same lazy pattern as getOrderDetails. The first call on a null field stores a new empty
		// list, and later calls return that stored list.
		public List<ProductDetails> getProductDetails()
		{
			if (productDetails == null)
			{
				productDetails = new ArrayList<ProductDetails>();
			}
			return this.productDetails;
		}

		public Sale.TransDiscountDetails getTransDiscountDetails()
		{
			return transDiscountDetails;
		}

		public void setTransDiscountDetails(Sale.TransDiscountDetails value)
		{
			this.transDiscountDetails = value;
		}

		public BigDecimal getTransactionAmount()
		{
			return transactionAmount;
		}

		public void setTransactionAmount(BigDecimal value)
		{
			this.transactionAmount = value;
		}

		public BigDecimal getTip()
		{
			return tip;
		}

		public void setTip(BigDecimal value)
		{
			this.tip = value;
		}

		public BigDecimal getSalesTax()
		{
			return salesTax;
		}

		public void setSalesTax(BigDecimal value)
		{
			this.salesTax = value;
		}

		// Creates the list on first call and returns the stored instance afterwards, so entries
		// added through one call are seen by the next.
		public List<Sale.AdditionalTaxDetails> getAdditionalTaxDetails()
		{
			if (additionalTaxDetails == null)
			{
				additionalTaxDetails = new ArrayList<Sale.AdditionalTaxDetails>();
			}
			return this.additionalTaxDetails;
		}

		public BigDecimal getShippingCharges()
		{
			return shippingCharges;
		}

		public void setShippingCharges(BigDecimal value)
		{
			this.shippingCharges = value;
		}

		public BigDecimal getDutyCharges()
		{
			return dutyCharges;
		}

		public void setDutyCharges(BigDecimal value)
		{
			this.dutyCharges = value;
		}

		// Lazy creation, as in the other list getters. There is no setter, so to replace the
		// contents callers clear this list and add to it.
		public List<Sale.AdditionalAmountDetails> getAdditionalAmountDetails()
		{
			if (additionalAmountDetails == null)
			{
				additionalAmountDetails = new ArrayList<Sale.AdditionalAmountDetails>();
			}
			return this.additionalAmountDetails;
		}

		public String getOrderNumber()
		{
			return orderNumber;
		}

		public void setOrderNumber(String value)
		{
			this.orderNumber = value;
		}

		// One product line within an order. Only productCode and productName are required, so a
		// line with just those two elements still reads, leaving price, quantity and every other
		// field null.
		@Default(value = DefaultType.FIELD, required = false)
		@Order(elements = { "productCode", "productName", "price", "quantity", "measurementUnit",
				"productDiscountDetails", "productTaxDetails", "productVariation", "productModifierDetails",
				"productNotes" })
		public static class ProductDetails
		{

			@Element(required = true)
			protected String productCode;
			@Element(required = true)
			protected String productName;
			// price and quantity are both BigDecimal, so a fractional quantity such as 1.5 in some
			// measurementUnit is representable. Nothing here multiplies them into a line total.
			protected BigDecimal price;
			protected BigDecimal quantity;
			protected String measurementUnit;
			protected List<ProductDiscountDetails> productDiscountDetails;
			protected List<ProductTaxDetails> productTaxDetails;
			protected String productVariation;
			protected List<ProductModifierDetails> productModifierDetails;
			protected String productNotes;

			public String getProductCode()
			{
				return productCode;
			}

			public void setProductCode(String value)
			{
				this.productCode = value;
			}

			public String getProductName()
			{
				return productName;
			}

			public void setProductName(String value)
			{
				this.productName = value;
			}

			public BigDecimal getPrice()
			{
				return price;
			}

			public void setPrice(BigDecimal value)
			{
				this.price = value;
			}

			public BigDecimal getQuantity()
			{
				return quantity;
			}

			public void setQuantity(BigDecimal value)
			{
				this.quantity = value;
			}

			public String getMeasurementUnit()
			{
				return measurementUnit;
			}

			public void setMeasurementUnit(String value)
			{
				this.measurementUnit = value;
			}

			// Returns the discount list, creating an empty one on first use, so callers can add
			// without a null check.
			public List<ProductDiscountDetails> getProductDiscountDetails()
			{
				if (productDiscountDetails == null)
				{
					productDiscountDetails = new ArrayList<ProductDiscountDetails>();
				}
				return this.productDiscountDetails;
			}

			// Same on-demand creation for the tax entries of this product line.
			public List<ProductTaxDetails> getProductTaxDetails()
			{
				if (productTaxDetails == null)
				{
					productTaxDetails = new ArrayList<ProductTaxDetails>();
				}
				return this.productTaxDetails;
			}

			public String getProductVariation()
			{
				return productVariation;
			}

			public void setProductVariation(String value)
			{
				this.productVariation = value;
			}

			// Same on-demand creation for modifier entries. A product line read without any
			// modifier elements yields an empty list here, not null.
			public List<ProductModifierDetails> getProductModifierDetails()
			{
				if (productModifierDetails == null)
				{
					productModifierDetails = new ArrayList<ProductModifierDetails>();
				}
				return this.productModifierDetails;
			}

			public String getProductNotes()
			{
				return productNotes;
			}

			public void setProductNotes(String value)
			{
				this.productNotes = value;
			}

			// A discount on a single product. The name and amount are required. priority and
			// stackable are plain strings, so their format and meaning are left to the code that
			// reads them.
			@Default(value = DefaultType.FIELD, required = false)
			@Order(elements = { "productDiscountName", "productDiscountAmount", "productDiscountPercentage",
					"productDiscountType", "priority", "stackable" })
			public static class ProductDiscountDetails
			{

				@Element(required = true)
				protected String productDiscountName;
				// The amount is required while productDiscountPercentage is optional, and the
				// class does not check one against the other.
				@Element(required = true)
				protected BigDecimal productDiscountAmount;
				protected BigDecimal productDiscountPercentage;
				protected String productDiscountType;
				protected String priority;
				protected String stackable;

				public String getProductDiscountName()
				{
					return productDiscountName;
				}

				public void setProductDiscountName(String value)
				{
					this.productDiscountName = value;
				}

				public BigDecimal getProductDiscountAmount()
				{
					return productDiscountAmount;
				}

				public void setProductDiscountAmount(BigDecimal value)
				{
					this.productDiscountAmount = value;
				}

				public BigDecimal getProductDiscountPercentage()
				{
					return productDiscountPercentage;
				}

				public void setProductDiscountPercentage(BigDecimal value)
				{
					this.productDiscountPercentage = value;
				}

				public String getProductDiscountType()
				{
					return productDiscountType;
				}

				public void setProductDiscountType(String value)
				{
					this.productDiscountType = value;
				}

				public String getPriority()
				{
					return priority;
				}

				public void setPriority(String value)
				{
					this.priority = value;
				}

				public String getStackable()
				{
					return stackable;
				}

				public void setStackable(String value)
				{
					this.stackable = value;
				}

			}

			// Tax on one product line: a required name and amount, plus an optional percentage
			// stored as given and not derived from the amount.
			@Default(value = DefaultType.FIELD, required = false)
			@Order(elements = { "productTaxName", "productTaxAmount", "productTaxPercentage" })
			public static class ProductTaxDetails
			{

				@Element(required = true)
				protected String productTaxName;
				@Element(required = true)
				protected BigDecimal productTaxAmount;
				protected BigDecimal productTaxPercentage;

				public String getProductTaxName()
				{
					return productTaxName;
				}

				public void setProductTaxName(String value)
				{
					this.productTaxName = value;
				}

				public BigDecimal getProductTaxAmount()
				{
					return productTaxAmount;
				}

				public void setProductTaxAmount(BigDecimal value)
				{
					this.productTaxAmount = value;
				}

				public BigDecimal getProductTaxPercentage()
				{
					return productTaxPercentage;
				}

				public void setProductTaxPercentage(BigDecimal value)
				{
					this.productTaxPercentage = value;
				}

			}

			// A modifier attached to a product line. Only modifierName is required, and
			// modifierPrice is null when its element is absent.
			@Default(value = DefaultType.FIELD, required = false)
			@Order(elements = { "modifierName", "modifierValue", "modifierPrice" })
			public static class ProductModifierDetails
			{

				@Element(required = true)
				protected String modifierName;
				protected String modifierValue;
				protected BigDecimal modifierPrice;

				public String getModifierName()
				{
					return modifierName;
				}

				public void setModifierName(String value)
				{
					this.modifierName = value;
				}

				public String getModifierValue()
				{
					return modifierValue;
				}

				public void setModifierValue(String value)
				{
					this.modifierValue = value;
				}

				public BigDecimal getModifierPrice()
				{
					return modifierPrice;
				}

				public void setModifierPrice(BigDecimal value)
				{
					this.modifierPrice = value;
				}

			}

		}

	}

}

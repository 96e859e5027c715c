/*
 * Models the XML reply to a product search, read and written by the Simple XML framework through
 * its fields. The root carries a required status, response code and message, plus
 * productResponseInfo, a list typed as Object whose entries are not tied to one class. Four static
 * nested classes describe variation, modifier, discount and category data. Each has one required
 * identifying field, with its other fields optional strings or BigDecimal values. List fields have
 * no setters; their getters create an empty list on first call and return that same list to be
 * filled in place.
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
@Order(elements = {"status", "responseCode", "responseMessage", "productResponseInfo"})
@Root(name ="SearchProductResponse")
public class SearchProductResponse
{
	// A bare @Element defaults to required, so a reply without status, responseCode or
	// responseMessage is rejected when read.
	@Element
    protected Status status;
	@Element
    protected ResponseCode responseCode;
	@Element
	protected String responseMessage;
    
    // Typed as List<Object>, so the compiler does not restrict what goes in. Code reading entries
    // must check or cast the type of each one.
    protected List<Object> productResponseInfo;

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

    // Creates the list on first call and then returns that same instance. For example, two add
    // calls through this getter leave a list of size 2.
    public List<Object> getProductResponseInfo() 
    {
        if (productResponseInfo == null) 
        {
            productResponseInfo = new ArrayList<Object>();
        }
        return this.productResponseInfo;
    }

    // One variation of a product. Only variationName is required. variationPrice and
    // availableInventory are BigDecimal, so they can hold fractional values.
    @Default(value = DefaultType.FIELD, required = false)
    @Order(elements = {"variationName", "variationCode", "variationDescription", "variationSKU", "variationPrice", 
		"variationInventoryID", "availableInventory", "inventoryTracking", "variationStatus", 
		"variationOptionDetails"})
    public static class VariationDetails
    {
    	@Element(required = true)
        protected String variationName;
        protected String variationCode;
        protected String variationDescription;
        protected String variationSKU;
        protected BigDecimal variationPrice;
        protected String variationInventoryID;
        // availableInventory is numeric, while inventoryTracking and variationStatus are strings
        // passed through without interpretation.
        protected BigDecimal availableInventory;
        protected String inventoryTracking;
        protected String variationStatus;
        protected List<VariationOptionDetails> variationOptionDetails;

        public String getVariationName() 
        {
            return variationName;
        }

        public void setVariationName(String value) 
        {
            this.variationName = value;
        }

        public String getVariationCode() 
        {
            return variationCode;
        }

        public void setVariationCode(String value) 
        {
            this.variationCode = value;
        }

        public String getVariationDescription() 
        {
            return variationDescription;
        }

        public void setVariationDescription(String value) 
        {
            this.variationDescription = value;
        }

        public String getVariationSKU() 
        {
            return variationSKU;
        }

        public void setVariationSKU(String value) 
        {
            this.variationSKU = value;
        }

        public BigDecimal getVariationPrice() 
        {
            return variationPrice;
        }

        public void setVariationPrice(BigDecimal value) 
        {
            this.variationPrice = value;
        }

        public String getVariationInventoryID() 
        {
            return variationInventoryID;
        }

        public void setVariationInventoryID(String value) 
        {
            this.variationInventoryID = value;
        }

        public BigDecimal getAvailableInventory() 
        {
            return availableInventory;
        }

        public void setAvailableInventory(BigDecimal value) 
        {
            this.availableInventory = value;
        }

        public String getInventoryTracking() 
        {
            return inventoryTracking;
        }

        public void setInventoryTracking(String value) 
        {
            this.inventoryTracking = value;
        }

        public String getVariationStatus() 
        {
            return variationStatus;
        }

        public void setVariationStatus(String value) 
        {
            this.variationStatus = value;
        }

        // Same lazy pattern: a null field becomes an empty list on the first call, so callers can
        // add options without a null check.
        public List<VariationOptionDetails> getVariationOptionDetails() 
        {
            if (variationOptionDetails == null) 
            {
                variationOptionDetails = new ArrayList<VariationOptionDetails>();
            }
            return this.variationOptionDetails;
        }

        // The empty @Order sets no explicit sequence for these four fields. Only
        // variationOptionName is required; the value, description and status may be absent and
        // read as null.
        @Default(value = DefaultType.FIELD, required = false)
        @Order(elements = {})
        public static class VariationOptionDetails
        {
        	@Element (required = true)
            protected String variationOptionName;
            protected String variationOptionValue;
            protected String variationOptionDescription;
            protected String variationOptionStatus;

            public String getVariationOptionName() 
            {
                return variationOptionName;
            }

            public void setVariationOptionName(String value) 
            {
                this.variationOptionName = value;
            }

            public String getVariationOptionValue() 
            {
                return variationOptionValue;
            }

            public void setVariationOptionValue(String value) 
            {
                this.variationOptionValue = value;
            }

            public String getVariationOptionDescription() 
            {
                return variationOptionDescription;
            }

            public void setVariationOptionDescription(String value) 
            {
                this.variationOptionDescription = value;
            }

            public String getVariationOptionStatus() 
            {
                return variationOptionStatus;
            }

            public void setVariationOptionStatus(String value) 
            {
                this.variationOptionStatus = value;
            }

        }

    }

    // A modifier with a required modifierCode. modifierDefault and modifierNoPrice are strings, so
    // no boolean parsing happens here.
    @Default(value = DefaultType.FIELD, required = false)
    @Order(elements = {"modifierCode", "modifierDefault", "modifierNoPrice", "modifierOptionDetails"})
    public static class ModifierDetails
    {
    	@Element(required = true)
        protected String modifierCode;
        protected String modifierDefault;
        protected String modifierNoPrice;
        protected List<ModifierOptionDetails> modifierOptionDetails;

        public String getModifierCode() 
        {
            return modifierCode;
        }

        public void setModifierCode(String value) 
        {
            this.modifierCode = value;
        }

        public String getModifierDefault() 
        {
            return modifierDefault;
        }

        public void setModifierDefault(String value) 
        {
            this.modifierDefault = value;
        }

        public String getModifierNoPrice() 
        {
            return modifierNoPrice;
        }

        public void setModifierNoPrice(String value) 
        {
            this.modifierNoPrice = value;
        }

        // Returns the option list, creating an empty one on first use. With no setter, callers
        // change the options through this list.
        public List<ModifierOptionDetails> getModifierOptionDetails() 
        {
            if (modifierOptionDetails == null) 
            {
                modifierOptionDetails = new ArrayList<ModifierOptionDetails>();
            }
            return this.modifierOptionDetails;
        }

        // One option of a modifier. Only modifierOptionName is required, and the other two flags
        // are strings kept as received.
        @Default(value = DefaultType.FIELD, required = false)
        @Order(elements = {"modifierOptionName", "modifierOptionDefault", "modifierOptionNoPrice"})
        public static class ModifierOptionDetails
        {
        	@Element(required = true)
            protected String modifierOptionName;
            protected String modifierOptionDefault;
            protected String modifierOptionNoPrice;

            public String getModifierOptionName() 
            {
                return modifierOptionName;
            }

            public void setModifierOptionName(String value) 
            {
                this.modifierOptionName = value;
            }

            public String getModifierOptionDefault() 
            {
                return modifierOptionDefault;
            }

            public void setModifierOptionDefault(String value) 
            {
                this.modifierOptionDefault = value;
            }

            public String getModifierOptionNoPrice() 
            {
                return modifierOptionNoPrice;
            }

            public void setModifierOptionNoPrice(String value) 
            {
                this.modifierOptionNoPrice = value;
            }

        }

    }

    // A discount entry whose only required field is discountName. The type, stackable and
    // applicability values are strings and are not checked against one another.
    @Default(value = DefaultType.FIELD, required = false)
    @Order(elements = {"discountName", "discountCode", "discountDescription", "discountType", "stackable", 
		"applicableToTransaction", "applicableToProduct", "startDate", "endDate", "discountStatus"})
    public static class DiscountDetails
    {
    	@Element(required = true)
        protected String discountName;
        protected String discountCode;
        protected String discountDescription;
        protected String discountType;
        protected String stackable;
        protected String applicableToTransaction;
        protected String applicableToProduct;
        // startDate and endDate are stored as given, and nothing here checks that the start comes
        // before the end.
        protected String startDate;
        protected String endDate;
        protected String discountStatus;

        public String getDiscountName() 
        {
            return discountName;
        }

        public void setDiscountName(String value) 
        {
            this.discountName = value;
        }

        public String getDiscountCode() 
        {
            return discountCode;
        }

        public void setDiscountCode(String value) 
        {
            this.discountCode = value;
        }

        public String getDiscountDescription() 
        {
            return discountDescription;
        }

        public void setDiscountDescription(String value) 
        {
            this.discountDescription = value;
        }

        public String getDiscountType() 
        {
            return discountType;
        }

        public void setDiscountType(String value) 
        {
            this.discountType = value;
        }

        public String getStackable() 
        {
            return stackable;
        }

        public void setStackable(String value) 
        {
            this.stackable = value;
        }

        public String getApplicableToTransaction() 
        {
            return applicableToTransaction;
        }

        public void setApplicableToTransaction(String value) 
        {
            this.applicableToTransaction = value;
        }

        public String getApplicableToProduct() 
        {
            return applicableToProduct;
        }

        public void setApplicableToProduct(String value) 
        {
            this.applicableToProduct = value;
        }

        public String getStartDate() 
        {
            return startDate;
        }

        public void setStartDate(String value) 
        {
            this.startDate = value;
        }

        public String getEndDate() 
        {
            return endDate;
        }

        public void setEndDate(String value) 
        {
            this.endDate = value;
        }

        public String getDiscountStatus() 
        {
            return discountStatus;
        }

        public void setDiscountStatus(String value) 
        {
            this.discountStatus = value;
        }

    }

    // Holds a single required categoryCode, so a category element without it is rejected when
    // read.
    @Default(value = DefaultType.FIELD, required = false)
    @Order(elements = {"categoryCode"})
    public static class CategoryDetails
    {
    	@Element(required = true)
        protected String categoryCode;

        public String getCategoryCode() 
        {
            return categoryCode;
        }

        public void setCategoryCode(String value) 
        {
            this.categoryCode = value;
        }

    }

}

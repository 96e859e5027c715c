/*
 * Maps a result response holding a list of variation entries, each with a result code, a message,
 * a variation code and a name. Callers read the list through a getter that never returns null.
 */
package com.norvivan.library.legacy.data.api.response.product.variation;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Without strict = false, any element not mapped here or in the base class makes reading fail. The
 * order list fixes the element order when writing.
 */
@Root(name = "UpdateProductVariationResponse")
@Order(elements = {"status", "responseCode", "responseMessage", "variationDetails"})
public class UpdateProductVariationResponse extends ResultResponse {
    @ElementList(inline = true, required = false)
    protected List<UpdateProductVariationResponse.VariationDetails> variationDetails;
    
    // Creates an empty list on the first call when the body had no entries, so the returned list
    // is always usable and later calls get that same list.
    public List<UpdateProductVariationResponse.VariationDetails> getVariationDetails() {
        if (variationDetails == null) {
            variationDetails = new ArrayList();
        }
        return variationDetails;
    }
    
    @Order(elements = {})
    public static class VariationDetails {
        
        // All four fields are required, so an entry missing any one of them fails to read.
        @Element(required = true)
        protected String resultCode;
        @Element(required = true)
        protected String resultMessage;
        @Element(required = true)
        protected String variationCode;
        @Element(required = true)
        protected String variationName;
        
        public String getResultCode() {
            return resultCode;
        }
        
        public void setResultCode(String value) {
            resultCode = value;
        }
        
        public String getResultMessage() {
            return resultMessage;
        }
        
        public void setResultMessage(String value) {
            resultMessage = value;
        }
        
        public String getVariationCode() {
            return variationCode;
        }
        
        public void setVariationCode(String value) {
            variationCode = value;
        }
        
        public String getVariationName() {
            return variationName;
        }
        
        public void setVariationName(String value) {
            variationName = value;
        }
    }
}

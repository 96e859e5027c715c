/*
 * Wraps a terminal's transaction response in typed views over string values keyed by integer tags;
 * TransactionManager hands such responses out as ResponseType.Raw. Raw owns the tag map, fills it
 * through addTag and reads it through getTagValue, which throws TsiException for an absent tag.
 * The numeric getters run Integer.parseInt on that string. Each nested response class has a
 * validate method that narrows a Raw to that class or yields null, so a caller can test which kind
 * of response arrived before reading fields; some classes also add named getters over the same
 * map.
 */
package com.alnolix.framework.libtsisdkwrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * Container class for nested classes for response data types.
 *
 * These classes present various response information into an easy-to-read/get
 * form on top of the raw tag-value pairs of a transaction response.
 */
public class ResponseType {

	/**
	 * The Raw class is the base class for a transaction response. It holds the
	 * tag-value pairs of a Response message and gives access to them.
	 */
    public static class Raw {
        /**
         * Holds one value per tag number; the constructor sets it to an empty HashMap, so a fresh
         * response holds no tags and every tag getter on it throws until tags are added.
         */
        protected Map<Integer, String> tagMap;

        /**
         * Hands out the map itself rather than a copy, so entries a caller adds or removes are
         * seen afterwards by getTagValue and every typed getter.
         */
        public Map<Integer, String> tags() { return tagMap; }

        public Raw() {
            tagMap = new HashMap<Integer, String>();
        }

        /**
         * put replaces, so if a tag arrives twice only the later value is kept; the int tag is
         * boxed to an Integer key, which matches the Integer lookups in getTagValue.
         */
        protected void addTag(int tag, String tagValue) {
            tagMap.put(tag, tagValue);
        }

        /**
         * A missing tag and a tag stored with a null value both make get return null, and both are
         * reported as the same TsiException naming the tag number; an empty string is returned as
         * is.
         */
        public String getTagValue(Integer fieldType) throws TsiException {
            String value = tagMap.get(fieldType);
            if( value == null ) {
                throw new TsiException("RawResponse: no such field: " + fieldType.toString());
            }
            return value;
        }

        /**
         * Reads the TransactionType tag and parses it as a decimal int, e.g. "5" becomes new
         * TransactionType(5); text that is not a number makes parseInt throw
         * NumberFormatException, which is unchecked and so escapes outside the declared
         * TsiException.
         */
        public TsiSdkTypes.TransactionType getType() throws TsiException {
            return new TsiSdkTypes.TransactionType(Integer.parseInt(getTagValue(TsiSdkTypes.TagType.TransactionType)));
        }

        /**
         * Same path as getType over the TransactionStatus tag: an absent tag throws TsiException
         * and non-numeric text throws NumberFormatException.
         */
        public TsiSdkTypes.TransactionStatus getStatus() throws TsiException {
            return new TsiSdkTypes.TransactionStatus(Integer.parseInt(getTagValue(TsiSdkTypes.TagType.TransactionStatus)));
        }

        /**
         * Kept outside tagMap and starts false; nothing in this class derives it from the tags, so
         * it changes only through setMultiTransactionFlag.
         */
        private boolean multiTransactionFlag = false;
        public boolean isMultiTransactionFlag() {
			return multiTransactionFlag;
		}
		public void setMultiTransactionFlag(boolean multiTransactionFlag) {
			this.multiTransactionFlag = multiTransactionFlag;
		}
    }

    /* ---------------------------------------------------------------------------
     * Response helper classes
     * --------------------------------------------------------------------------- */

    public static final class Sale extends GeneralResponse implements VerifyResponse<Sale> {
    	/**
    	 * Returns the argument cast to Sale when it is one and null otherwise, null input
    	 * included; since Sale is final, instanceof matches only Sale itself, so a Refund passed
    	 * here gives null. The method never reads this, so any Sale instance can narrow a Raw
    	 * taken from TransactionManager.receiveResponse. Every validate below follows this same
    	 * rule for its own class.
    	 */
    	public Sale validate(Raw baseResp) {
            return baseResp != null && baseResp instanceof Sale ? (Sale)baseResp : null;
    	}
    }

    public static final class PreAuth extends GeneralResponse implements VerifyResponse<PreAuth> {
    	public PreAuth validate(Raw baseResp) {
            return baseResp != null && baseResp instanceof PreAuth ? (PreAuth)baseResp : null;
    	}
    }

    public static final class AuthOnly extends GeneralResponse implements VerifyResponse<AuthOnly> {
    	public AuthOnly validate(Raw baseResp) {
            return baseResp != null && baseResp instanceof AuthOnly ? (AuthOnly)baseResp : null;
    	}
    }

    public static final class PreAuthCompletion extends GeneralResponse implements VerifyResponse<PreAuthCompletion> {
    	public PreAuthCompletion validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof PreAuthCompletion ? (PreAuthCompletion)baseResp : null;
    	}
    }

    public static final class Refund extends GeneralResponse implements VerifyResponse<Refund> {
    	public Refund validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof Refund ? (Refund)baseResp : null;
    	}
    }

    public static final class Force extends GeneralResponse implements VerifyResponse<Force> {
    	public Force validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof Force ? (Force)baseResp : null;
    	}
    }

    public static final class VoidResponse extends GeneralResponse implements VerifyResponse<VoidResponse> {
    	public VoidResponse validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof VoidResponse ? (VoidResponse)baseResp : null;
    	}
    }

    public static final class CardBalanceInquiry extends GeneralResponse implements VerifyResponse<CardBalanceInquiry> {
    	public CardBalanceInquiry validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof CardBalanceInquiry ? (CardBalanceInquiry)baseResp : null;
    	}
    }

    /**
     * Inherits the date, time, batch, merchant, terminal and host getters of
     * SettlementBaseResponse; its boolean getters use Boolean.parseBoolean, so any text other than
     * "true", ignoring case, reads as false.
     */
    public static final class Settlement extends SettlementBaseResponse implements VerifyResponse<Settlement> {
    	public Settlement validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof Settlement ? (Settlement)baseResp : null;
    	}
    }

    /**
     * Shares every getter with Settlement; only its validate, which rejects a Settlement, tells
     * the two apart.
     */
    public static final class AutoSettlement extends SettlementBaseResponse implements VerifyResponse<AutoSettlement> {
    	public AutoSettlement validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof AutoSettlement ? (AutoSettlement)baseResp : null;
    	}
    }

    /**
     * From here through BlockReactivation each class extends GiftTransactionBaseResponse and adds
     * nothing beyond its own validate.
     */
    public static final class Activation extends GiftTransactionBaseResponse implements VerifyResponse<Activation> {
       	public Activation validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof Activation ? (Activation)baseResp : null;
    	}
    }

    public static final class BlockActivation extends GiftTransactionBaseResponse implements VerifyResponse<BlockActivation> {
       	public BlockActivation validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof BlockActivation ? (BlockActivation)baseResp : null;
    	}
    }

    public static final class Redemption extends GiftTransactionBaseResponse implements VerifyResponse<Redemption> {
    	public Redemption validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof Redemption ? (Redemption)baseResp : null;
        }
    }

    public static final class AddTip extends GiftTransactionBaseResponse implements VerifyResponse<AddTip> {
    	public AddTip validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof AddTip ? (AddTip)baseResp : null;
        }
    }

    public static final class ForceIssuance extends GiftTransactionBaseResponse implements VerifyResponse<ForceIssuance> {
    	public ForceIssuance validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof ForceIssuance ? (ForceIssuance)baseResp : null;
        }
    }

    public static final class ForceActivation extends GiftTransactionBaseResponse implements VerifyResponse<ForceActivation> {
    	public ForceActivation validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof ForceActivation ? (ForceActivation)baseResp : null;
        }
    }

    public static final class ForceRedemption extends GiftTransactionBaseResponse implements VerifyResponse<ForceRedemption> {
    	public ForceRedemption validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof ForceRedemption ? (ForceRedemption)baseResp : null;
        }
    }

    public static final class Deactivation extends GiftTransactionBaseResponse implements VerifyResponse<Deactivation> {
    	public Deactivation validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof Deactivation ? (Deactivation)baseResp : null;
        }
    }

    public static final class BlockDeactivation extends GiftTransactionBaseResponse implements VerifyResponse<BlockDeactivation> {
    	public BlockDeactivation validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof BlockDeactivation ? (BlockDeactivation)baseResp : null;
        }
    }

    public static final class Reactivation extends GiftTransactionBaseResponse implements VerifyResponse<Reactivation> {
    	public Reactivation validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof Reactivation ? (Reactivation)baseResp : null;
        }
    }

    public static final class ZeroGiftCardBalance extends GiftTransactionBaseResponse implements VerifyResponse<ZeroGiftCardBalance> {
    	public ZeroGiftCardBalance validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof ZeroGiftCardBalance ? (ZeroGiftCardBalance)baseResp : null;
        }
    }

    public static final class Reload extends GiftTransactionBaseResponse implements VerifyResponse<Reload> {
    	public Reload validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof Reload ? (Reload)baseResp : null;
        }
    }

    public static final class BlockReactivation extends GiftTransactionBaseResponse implements VerifyResponse<BlockReactivation> {
    	public BlockReactivation validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof BlockReactivation ? (BlockReactivation)baseResp : null;
        }
    }

    public static final class SummaryReport extends ResponseTTTMBase implements VerifyResponse<SummaryReport> {
        /**
         * Parses BatchNo the same way as SettlementBaseResponse.getBatchNumber: an absent tag
         * throws TsiException and non-numeric text throws NumberFormatException.
         */
        public int getBatchNumber() throws TsiException         { return Integer.parseInt(getTagValue(TsiSdkTypes.TagType.BatchNo)); }

    	public SummaryReport validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof SummaryReport ? (SummaryReport)baseResp : null;
        }
    }

    /**
     * Extends Raw directly, so only tags(), getTagValue, getType and getStatus reach its data;
     * ActivityReport and the cash-drawer classes below also extend Raw directly.
     */
    public static final class EMVLastTxReport extends Raw implements VerifyResponse<EMVLastTxReport> {
    	public EMVLastTxReport validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof EMVLastTxReport ? (EMVLastTxReport)baseResp : null;
        }
    }

    public static final class ActivityReport extends Raw implements VerifyResponse<ActivityReport> {
    	public ActivityReport validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof ActivityReport ? (ActivityReport)baseResp : null;
        }
    }

    public static final class RecentErrorReport extends ResponseTTBase implements VerifyResponse<RecentErrorReport> {
        /**
         * Both error getters return the tag text unparsed and throw TsiException when their tag is
         * absent, so a report without a message fails on getErrorMessage even when the result code
         * is present.
         */
        public String getErrorResultCode() throws TsiException { return getTagValue(TsiSdkTypes.TagType.ErrorResultCode); }
        public String getErrorMessage() throws TsiException     { return getTagValue(TsiSdkTypes.TagType.ErrorMessage); }

    	public RecentErrorReport validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof RecentErrorReport ? (RecentErrorReport)baseResp : null;
        }
    }

    /**
     * From here through TerminalInfoReport the classes add no getter to ResponseTTBase, so their
     * fields are read with getTagValue or the inherited getters.
     */
    public static final class ParametersReport extends ResponseTTBase implements VerifyResponse<ParametersReport> {
    	public ParametersReport validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof ParametersReport ? (ParametersReport)baseResp : null;
        }
    }

    public static final class ClerkIDList extends ResponseTTBase implements VerifyResponse<ClerkIDList> {
    	public ClerkIDList validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof ClerkIDList ? (ClerkIDList)baseResp : null;
        }
    }

    public static final class EMVStatisticReport extends ResponseTTBase implements VerifyResponse<EMVStatisticReport> {
    	public EMVStatisticReport validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof EMVStatisticReport ? (EMVStatisticReport)baseResp : null;
        }
    }

    public static final class TerminalInfoReport extends ResponseTTBase implements VerifyResponse<TerminalInfoReport> {
    	public TerminalInfoReport validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof TerminalInfoReport ? (TerminalInfoReport)baseResp : null;
        }
    }

    public static final class EMVParametersReport extends ResponseTTTMBBase implements VerifyResponse<EMVParametersReport> {
    	public EMVParametersReport validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof EMVParametersReport ? (EMVParametersReport)baseResp : null;
        }
    }

    public static final class ClerkSummaryReport extends ResponseTTTMBBase implements VerifyResponse<ClerkSummaryReport> {
        public String getMerchantHeaderLine1() throws TsiException  { return getTagValue(TsiSdkTypes.TagType.RECEIPT_HEADER_1); }
        public String getMerchantHeaderLine2() throws TsiException  { return getTagValue(TsiSdkTypes.TagType.RECEIPT_HEADER_2); }

    	public ClerkSummaryReport validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof ClerkSummaryReport ? (ClerkSummaryReport)baseResp : null;
        }
    }

    public static final class EMVPublicKeyReport extends ResponseTTTMBBase implements VerifyResponse<EMVPublicKeyReport> {
    	public EMVPublicKeyReport validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof EMVPublicKeyReport ? (EMVPublicKeyReport)baseResp : null;
        }
    }

    public static final class EMVKeyDateReport extends ResponseTTTMBBase implements VerifyResponse<EMVKeyDateReport> {
        /**
         * Parsed to int, so leading zeros are lost: a tag value "0123" comes back as 123, and a
         * caller needing fixed width must pad it again.
         */
        public int getEmvKeyDate() throws TsiException          { return Integer.parseInt(getTagValue(TsiSdkTypes.TagType.EMV_KEY_DATE)); }

    	public EMVKeyDateReport validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof EMVKeyDateReport ? (EMVKeyDateReport)baseResp : null;
        }
    }

    public static final class DetailReport extends ResponseTTTMBase implements VerifyResponse<DetailReport> {
    	public DetailReport validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof DetailReport ? (DetailReport)baseResp : null;
        }
    }

    public static final class OpenPreAuthReport extends ResponseTTTMBBase implements VerifyResponse<OpenPreAuthReport> {
        /**
         * Unlike the numeric getters here it returns the raw string, so the caller parses it and
         * any bad text surfaces at that point rather than here.
         */
        public String getTotalNumberOfRecords() throws TsiException  { return getTagValue(TsiSdkTypes.TagType.TotalNumberOfRecords); }

    	public OpenPreAuthReport validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof OpenPreAuthReport ? (OpenPreAuthReport)baseResp : null;
        }
    }

    public static final class ReprintReceipt extends ReprintReceiptResponseBase implements VerifyResponse<ReprintReceipt> {
    	public ReprintReceipt validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof ReprintReceipt ? (ReprintReceipt)baseResp : null;
    	}
   }

    public static final class CDOpen extends Raw implements VerifyResponse<CDOpen> {
        /**
         * Parses the CashDrawerStatus tag into a CashDrawerStatus with the same code as
         * CDStatus.getCDStatus; CDOpen.validate still rejects a CDStatus, so the two responses
         * stay apart despite identical getters.
         */
        public TsiSdkTypes.CashDrawerStatus getCDStatus() throws TsiException     { return new TsiSdkTypes.CashDrawerStatus(Integer.parseInt(getTagValue(TsiSdkTypes.TagType.CashDrawerStatus))); }

    	public CDOpen validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof CDOpen ? (CDOpen)baseResp : null;
        }
    }

    public static final class CDStatus extends Raw implements VerifyResponse<CDStatus> {
        public TsiSdkTypes.CashDrawerStatus getCDStatus() throws TsiException     { return new TsiSdkTypes.CashDrawerStatus(Integer.parseInt(getTagValue(TsiSdkTypes.TagType.CashDrawerStatus))); }

    	public CDStatus validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof CDStatus ? (CDStatus)baseResp : null;
        }
    }

    public static final class CDCapability extends Raw implements VerifyResponse<CDCapability> {
        /**
         * Reads a different tag, CashDrawerCapability, and wraps it in its own type; a missing tag
         * throws TsiException and non-numeric text throws NumberFormatException.
         */
        public TsiSdkTypes.CashDrawerCapability getCDCapability() throws TsiException     { return new TsiSdkTypes.CashDrawerCapability(Integer.parseInt(getTagValue(TsiSdkTypes.TagType.CashDrawerCapability))); }

    	public CDCapability validate(Raw baseResp) {
    		return baseResp != null && baseResp instanceof CDCapability ? (CDCapability)baseResp : null;
        }
    }
}

/*
 * Integer code tables for the SDK wrapper, each grouped in its own static nested class. Most
 * holders pair public int constants with a one-field wrapper whose constructor stores any int
 * unchanged and whose getter returns it, so nothing limits a wrapper to the values of its own
 * constants. CustomerCardType, TransactionType and TransactionStatus add a static
 * Integer-to-String map that is filled once when the class initializes and read by toString.
 * EcrTenderType instead ties each of its subclasses to a Type enum constant that carries a number,
 * and TagType holds only tag id constants, with no fields or constructor of its own.
 */
package com.alnolix.framework.libtsisdkwrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * No instance state or methods live here; the outer class only namespaces the static nested
 * classes, reached as TsiSdkTypes.ReprintType, TsiSdkTypes.TagType and so on, and none of them
 * needs an enclosing instance.
 */
public class TsiSdkTypes {

    /**
     * Enumeration of different types of reprint supported by Terminal Services SDK
     */
    public static class ReprintType {
        /**
         * Merchant copy
         */
        public static final int ReprintType_MerchantCopy = 0;
        /**
         * Customer copy
         */
        public static final int ReprintType_CustomerCopy = 1;
        /**
         * @hide
         */
        protected int reprintType;

        /**
         * Stores the code as given with no range check, so new ReprintType(1).getReprintType()
         * returns 1, matching ReprintType_CustomerCopy, while new ReprintType(7) is accepted and
         * returns 7, which neither constant names.
         */
        public ReprintType(int reprintType) {
            this.reprintType = reprintType;
        }

        /**
         * @return Value of reprint type. Choose from ReprintType_MerchantCopy and ReprintType_CustomerCopy constants.
         */
        public int getReprintType() {
            // Returns the raw int from construction; compare it with ReprintType_MerchantCopy (0)
            // and ReprintType_CustomerCopy (1) only, since other holders reuse the same numbers,
            // for example CashDrawerStatus.Status_Closed is also 1.
            return this.reprintType;
        }
    }

    /**
     * Wraps one of four drawer status codes, numbered 0 to 3 in declaration order; there is no
     * name map and no toString override, so printing an instance gives Object's default text, not
     * the status name.
     */
    public static class CashDrawerStatus {

        /**
         * Status for cash drawer open
         */
        public static final int Status_Opened = 0;
        /**
         * Status for cash drawer closed
         */
        public static final int Status_Closed = 1;
        /**
         * Status for cash drawer connection unknown
         */
        public static final int Status_ConnectionUnknown = 2;
        /**
         * Status of cash drawer not connected
         */
        public static final int Status_NotConnected = 3;
        /**
         * @hide
         */
        protected int status;

        /**
         * Keeps the code unchecked, so a value read back from getStatus() outside 0..3 matches
         * none of the four constants even though the constructor accepted it.
         */
        public CashDrawerStatus(int status) {
            this.status = status;
        }

        /**
         * @return Value of the status of the cash drawer. Choose from Status_Opened, Status_Closed,
         * Status_ConnectionUnknown and Status_NotConnected
         */
        public int getStatus() {
            return this.status;
        }
    }

    /**
     * Enumeration of different types of capability of Cash Drawer feature.
     */
    public static class CashDrawerCapability {
        /**
         * Capability codes start at 1, not 0, so a zero value matches none of them; the six
         * FutureUse names cover 1 through 6.
         */
        public static final int Capability_Popsition1_FutureUse = 1;
        public static final int Capability_Popsition2_FutureUse = 2;
        public static final int Capability_Popsition3_FutureUse = 3;
        public static final int Capability_Popsition4_FutureUse = 4;
        public static final int Capability_Popsition5_FutureUse = 5;
        public static final int Capability_Popsition6_FutureUse = 6;
        /**
         * Auto and Manual both carry the Position7 prefix yet hold different codes, 7 and 8, so a
         * capability equal to 8 is Manual and not a further position.
         */
        public static final int Capability_Position7_Auto = 7;
        public static final int Capability_Position7_Manual = 8;
        /**
         * @hide
         */
        protected int status;

        /**
         * The argument is a capability code even though it lands in a field called status;
         * getStatus returns it unchanged, so new CashDrawerCapability(7).getStatus() yields 7,
         * Capability_Position7_Auto.
         */
        public CashDrawerCapability(int status) {
            this.status = status;
        }

        /**
         * @return Value of Capability of the Cash Drawer. Choose from Capability_Popsition1_FutureUse, Capability_Popsition2_FutureUse,
         * Capability_Popsition3_FutureUse, Capability_Popsition4_FutureUse,  Capability_Popsition5_FutureUse, Capability_Popsition6_FutureUse,
         * Capability_Position7_Auto, and Capability_Position7_Manual constants
         */
        public int getStatus() {
            // Same accessor name as CashDrawerStatus.getStatus, but the two return different
            // numbering spaces: 1 here means Capability_Popsition1_FutureUse, while 1 from
            // CashDrawerStatus means Status_Closed.
            return this.status;
        }
    }

    /**
     * Enumeration of printing status values reported by the ECR
     */
    public static class EcrPrintingStatus {
        /**
         * Printer not available
         */
        public static final int Nok = 1;
        /**
         * Printer is available to print
         */
        public static final int Ok = 0;
        /**
         * @hide
         */
        protected int ecrPrintingStatus;

        /**
         * Ok is 0 and Nok is 1, so success is the zero value here; new
         * EcrPrintingStatus(0).getEcrPrintingStatus() returns 0, meaning Ok, and any value other
         * than 0 or 1 matches neither constant.
         */
        public EcrPrintingStatus(int ecrPrintingStatus) {
            this.ecrPrintingStatus = ecrPrintingStatus;
        }

        /**
         * @return Value of the printing status. Choose from Ok and Nok constants.
         */
        public int getEcrPrintingStatus() {
            // Returns the code exactly as passed in; no mapping to Ok or Nok happens here.
            return this.ecrPrintingStatus;
        }
    }

    /**
     * Wraps one of ten parameter group codes numbered 1 through 10; there is no name map, so
     * toString is not overridden.
     */
    public static class ParameterType {

        /**
         * Codes begin at 1, so the default zero of an int matches no parameter group.
         */
        public static final int ParameterType_ClerkParameters = 1;

        public static final int ParameterType_CommParameters = 2;

        public static final int ParameterType_ReceiptParameters = 3;

        public static final int ParameterType_TransactionOptionParameters = 4;

        public static final int ParameterType_TerminalSettingParameters = 5;

        public static final int ParameterType_SecurityParameters = 6;

        public static final int ParameterType_SetupParameters = 7;

        public static final int ParameterType_DownloadOnlyParameters = 8;

        /**
         * AllParameters is 9, not the largest value: SemiIntegratedParameters follows at 10, so a
         * range test such as code <= AllParameters would leave out the semi-integrated group.
         */
        public static final int ParameterType_AllParameters = 9;

        public static final int ParameterType_SemiIntegratedParameters = 10;
        /**
         * @hide
         */
        protected int parameterType;

        /**
         * Accepts any int without checking it against the ten constants; new
         * ParameterType(3).getParameterType() returns 3, ParameterType_ReceiptParameters.
         */
        public ParameterType(int parameterType) {
            this.parameterType = parameterType;
        }

        /**
         * @return Value of the Parameter type. Choose from ParameterType_ClerkParameters, ParameterType_CommParameters, ParameterType_ReceiptParameters, ParameterType_TransactionOptionParameters, ParameterType_TerminalSettingParameters, ParameterType_SecurityParameters, ParameterType_SetupParameters,   ParameterType_DownloadOnlyParameters, ParameterType_AllParameters, and ParameterType_SemiIntegratedParameters constants.
         */
        public int getParameterType() {
            return this.parameterType;
        }
    }


    /**
     * Card type wrapper whose constructor is package-private, so only code in this package can
     * create instances, while code elsewhere can only read getCardType() and toString() from one
     * it is handed.
     */
    public static class CustomerCardType {

        /**
         * The thirteen card codes run without gaps from Debit 0 to EbtCashBenifit 12; this
         * numbering is separate from EcrTenderType.Type, where Debit is 1, so the two sets of
         * values do not line up.
         */
        public static final int Debit = 0;

        public static final int Visa = 1;

        public static final int Mastercard = 2;

        public static final int Amex = 3;

        public static final int Dinerclub = 4;

        public static final int Discover = 5;

        public static final int Jcb = 6;

        public static final int Unionpay = 7;

        public static final int OtherCredit = 8;

        public static final int Gift = 9;

        /**
         * Cash is 10 here but 5 in EcrTenderType.Type, and Gift is 9 here but 3 there; compare
         * each value only with constants of its own class.
         */
        public static final int Cash = 10;

        public static final int EbtFoodStamp = 11;

        public static final int EbtCashBenifit = 12;
        /**
         * @hide
         */
        protected int cardType;

        /**
         * Stores the code as given; a value outside 0..12 is kept and only shows up later, when
         * toString finds no name for it.
         */
        CustomerCardType(int cardType) {
            this.cardType = cardType;
        }

        public int getCardType() {
            // Returns the raw code from construction, for example 3 for Amex.
            return this.cardType;
        }

        @Override
        public String toString() {
            // Looks the stored code up in cardNames, autoboxing the int to an Integer key; new
            // CustomerCardType(3).toString() returns "Amex", while a code with no entry, such as
            // 13, makes the lookup and therefore toString return null, because unlike
            // TransactionType there is no fallback string here.
            return cardNames.get(this.cardType);
        }

        /**
         * Shared by all instances and filled once by the static block when the class initializes;
         * afterwards only toString reads it.
         */
        private static Map<Integer, String> cardNames = new HashMap<Integer, String>();

        static {
            // One entry per constant, keyed by the constant and spelled as its name; since the
            // keys 0..12 are distinct, no put replaces an earlier one.
            cardNames.put(Debit, "Debit");
            cardNames.put(Visa, "Visa");
            cardNames.put(Mastercard, "Mastercard");
            cardNames.put(Amex, "Amex");
            cardNames.put(Dinerclub, "Dinerclub");
            cardNames.put(Discover, "Discover");
            cardNames.put(Jcb, "Jcb");
            cardNames.put(Unionpay, "Unionpay");
            cardNames.put(OtherCredit, "OtherCredit");
            cardNames.put(Gift, "Gift");
            cardNames.put(Cash, "Cash");
            cardNames.put(EbtFoodStamp, "EbtFoodStamp");
            cardNames.put(EbtCashBenifit, "EbtCashBenifit");
        }

    }


    /**
     * Entry mode wrapper with a package-private constructor, seven codes numbered 0 to 6, and no
     * name map, so toString prints Object's default text.
     */
    public static class CustomerCardEntryMode {

        /**
         * The seven modes have no gaps; ChipFallbackToSwipe 4 and ChipFallbackToManual 5 are codes
         * of their own, separate from MagneticStrip 0 and ManualEntry 3, so a fallback swipe does
         * not compare equal to a plain swipe.
         */
        public static final int MagneticStrip = 0;

        public static final int Insert = 1;

        public static final int Tap = 2;

        public static final int ManualEntry = 3;

        public static final int ChipFallbackToSwipe = 4;

        public static final int ChipFallbackToManual = 5;

        public static final int CardNotPresentManual = 6;

        protected int customerCardEntryMode;

        /**
         * Package-private like the CustomerCardType constructor; stores any int unchanged.
         */
        CustomerCardEntryMode(int customerCardEntryMode) {
            this.customerCardEntryMode = customerCardEntryMode;
        }

        public int getCustomerCardEntryMode() {
            return this.customerCardEntryMode;
        }
    }

    /**
     * Four order types numbered 0 to 3 with a package-private constructor; like
     * CustomerCardEntryMode it has no name map or toString override.
     */
    public static class EcrMotoType {

        /**
         * This CardNotPresent is code 0 among the order types, unrelated to
         * TagType.CardNotPresent, which is the tag id 313.
         */
        public static final int CardNotPresent = 0;

        public static final int PhoneOrder = 1;

        public static final int MailOrder = 2;

        public static final int Ecommerce = 3;

        protected int ecrMotoType;

        EcrMotoType(int ecrMotoType) {
            this.ecrMotoType = ecrMotoType;
        }

        public int getEcrMotoType() {
            // Returns the stored order type code unchanged.
            return this.ecrMotoType;
        }
    }

    /**
     * Tender type base class: it declares no constructor, so the implicit public one leaves type
     * null, and only the six nested subclasses set it. getValue and toString dereference type, so
     * both throw NullPointerException on an instance whose type was never set, while getType
     * returns null in that case.
     */
    public static class EcrTenderType {

        /**
         * Each nested subclass fixes type to one enum constant in its constructor, so the tender
         * chosen is the subclass itself; new AllCardTypes().getValue() returns 0.
         */
        public static class AllCardTypes extends EcrTenderType {
            public AllCardTypes() {
                this.type = Type.All;
            }
        }

        /**
         * Maps to Type.Debit, value 1, so new Debit().toString() gives "Debit".
         */
        public static class Debit extends EcrTenderType {
            public Debit() {
                this.type = Type.Debit;
            }
        }

        public static class Credit extends EcrTenderType {
            public Credit() {
                this.type = Type.Credit;
            }
        }

        /**
         * Maps to Type.Gift, value 3, which differs from CustomerCardType.Gift, 9.
         */
        public static class Gift extends EcrTenderType {
            public Gift() {
                this.type = Type.Gift;
            }
        }

        public static class Ebt extends EcrTenderType {
            public Ebt() {
                this.type = Type.Ebt;
            }
        }

        /**
         * Maps to Type.Cash, value 5, the highest of the six tender values.
         */
        public static class Cash extends EcrTenderType {
            public Cash() {
                this.type = Type.Cash;
            }
        }

        /**
         * Each constant has its own toString body, making it a constant-specific class body; All
         * prints "All types" rather than its name, and the other five print text equal to their
         * names.
         */
        public enum Type {
            /**
             * The number in parentheses goes to the private constructor and is what getValue
             * reports, independent of where the constant is declared.
             */
            All(0) {
                @Override
                public String toString() {
                    return "All types";
                }
            },
            Debit(1) {
                @Override
                public String toString() {
                    return "Debit";
                }
            },
            Credit(2) {
                @Override
                public String toString() {
                    return "Credit";
                }
            },
            Gift(3) {
                @Override
                public String toString() {
                    return "Gift";
                }
            },
            Ebt(4) {
                @Override
                public String toString() {
                    return "Ebt";
                }
            },
            Cash(5) {
                @Override
                public String toString() {
                    return "Cash";
                }
            };

            /**
             * Enum constructors are implicitly private; this one only records the number given in
             * each constant's declaration. The values 0 to 5 equal declaration order, so getValue
             * and ordinal() agree for all six constants, but getValue reads the stored field, not
             * the position.
             */
            private Type(int value) {
                this.value = value;
            }

            /**
             * Assigned once per constant during enum initialization and not changed afterwards.
             */
            private int value;

            /**
             * Returns the stored number, for example 4 for Ebt.
             */
            public int getValue() {
                return this.value;
            }

        }

        /**
         * Protected so the nested subclasses can assign it in their constructors; it stays null
         * for a directly created EcrTenderType.
         */
        protected Type type;

        /**
         * Returns the enum constant, or null when no subclass constructor has set it.
         */
        public Type getType() {
            return this.type;
        }

        /**
         * Delegates to the enum: new Credit().getValue() reads Type.Credit's value field and
         * returns 2.
         */
        public int getValue() {
            return this.type.getValue();
        }

        @Override
        public String toString() {
            // Uses the enum constant's own toString, so new AllCardTypes().toString() returns "All
            // types" and new Ebt().toString() returns "Ebt".
            return this.type.toString();
        }
    }

    /**
     * Enumeration of different transaction types supported by Terminal Services SDK
     */
    public static class TransactionType {
        /**
         * Unknown transaction type
         */
        public static final int Unknown = -1;
        /**
         * Sale or purchase transaction type
         */
        public static final int SalePurchase = 0;
        /**
         * @hide
         */
        public static final int Preauth = 1;
        /**
         * Pre-authorization Completion transaction type
         */
        public static final int PreauthCompletion = 2;
        /**
         * Refund transaction type
         */
        public static final int Refund = 3;
        /**
         * Force transaction type
         */
        public static final int Force = 4;
        /**
         * @hide
         */
        public static final int Void = 5;
        /**
         * @hide
         */
        public static final int CardBalanceInquiry = 6;
        /**
         * @hide
         */
        public static final int AuthOnly = 7;
        /**
         * @hide
         */
        public static final int Settlement = 20;
        /**
         * @hide
         */
        public static final int AutoSettelement = 21;
        /**
         * Reprint Receipt transaction type
         */
        public static final int ReprintReceipt = 22;
        /**
         * @hide
         */
        public static final int DetailReport = 30;
        /**
         * @hide
         */
        public static final int SummaryReport = 31;
        /**
         * @hide
         */
        public static final int EmvLastTransactionReport = 32;
        /**
         * @hide
         */
        public static final int ClercSummaryReport = 33;
        /**
         * @hide
         */
        public static final int ParametersReport = 34;
        /**
         * @hide
         */
        public static final int OpenAuth = 35;
        /**
         * @hide
         */
        public static final int RecentError = 36;
        /**
         * Last Activity Report transaction type
         */
        public static final int ActivityReport = 37;
        /**
         * @hide
         */
        public static final int LcerkIdList = 38;
        /**
         * @hide
         */
        public static final int EmvParameters = 39;
        /**
         * @hide
         */
        public static final int EmvStatistic = 40;
        /**
         * @hide
         */
        public static final int EmvPublicKey = 41;
        /**
         * @hide
         */
        public static final int TerminalInfo = 42;
        /**
         * @hide
         */
        public static final int TerminaleExtInfo = 43;
        /**
         * Initialization/Activation transaction type
         */

        public static final int Activation = 51;
        /**
         * @hide
         */
        public static final int BlockActivation = 52;
        /**
         * Redemption transaction type
         */
        public static final int Redemption = 53;
        /**
         * @hide
         */
        public static final int AddTip = 54;
        /**
         * @hide
         */
        public static final int ForceIssuance = 55;
        /**
         * @hide
         */
        public static final int ForceActivation = 56;
        /**
         * @hide
         */
        public static final int ForceRedemtion = 57;
        /**
         * Deactivation transaction type
         */
        public static final int Deactivation = 58;

        /**
         * @hide
         */
        public static final int BlockDeactivation = 59;
        /**
         * Reactivation transaction type
         */
        public static final int Reactivation = 60;
        /**
         * Zero Gift Card Balance transaction type
         */
        public static final int ZeroGiftCardBalance = 61;
        /**
         * @hide
         */
        public static final int BlockReactivation = 63;
        /**
         * @hide
         */
        public static final int CashdrawerStatus = 70;
        /**
         * @hide
         */
        public static final int CashdrawerOpen = 71;
        /**
         * @hide
         */
        public static final int CashdrawerCapability = 72;
        /**
         * @hide
         */
        public static final int RecallLast = 91;
        /**
         * @hide
         */
        public static final int PrintingStatus = 99;

        /**
         * @hide
         */
        private int transactionType;

        /**
         * Stores any code without checking it against the constants; toString is what later copes
         * with a code that has no name.
         */
        public TransactionType(int transactionType) {
            this.transactionType = transactionType;
        }

        /**
         * @return Value of the supported transaction type.
         */
        public int getTransactionType() {
            // Returns the stored code; Unknown is -1, so a negative value can itself be one of the
            // named types.
            return this.transactionType;
        }

        /**
         * Filled once by the static block with one entry for each of the 43 constants, including
         * Unknown at -1; the codes are not contiguous, forming the groups 0 to 7, 20 to 22, 30 to
         * 43, 51 to 61, then 63, 70 to 72, 91 and 99, and any code in a gap has no entry.
         */
        private static Map<Integer, String> typeNames = new HashMap<Integer, String>();

        static {
            // Unknown is a real key, so new TransactionType(-1).toString() returns "Unknown",
            // while an unregistered code such as 62 falls through to the "Unknown type" text in
            // toString; the two strings are different results.
            typeNames.put(Unknown, "Unknown");
            typeNames.put(SalePurchase, "SalePurchase");
            typeNames.put(Preauth, "Preauth");
            typeNames.put(PreauthCompletion, "PreauthCompletion");
            typeNames.put(Refund, "Refund");
            typeNames.put(Force, "Force");
            typeNames.put(Void, "Void");
            typeNames.put(CardBalanceInquiry, "CardBalanceInquiry");
            typeNames.put(AuthOnly, "AuthOnly");
            typeNames.put(Settlement, "Settlement");
            typeNames.put(AutoSettelement, "AutoSettelement");
            typeNames.put(ReprintReceipt, "ReprintReceipt");
            typeNames.put(DetailReport, "DetailReport");
            typeNames.put(SummaryReport, "SummaryReport");
            typeNames.put(EmvLastTransactionReport, "EmvLastTransactionReport");
            typeNames.put(ClercSummaryReport, "ClercSummaryReport");
            typeNames.put(ParametersReport, "ParametersReport");
            typeNames.put(OpenAuth, "OpenAuth");
            typeNames.put(RecentError, "RecentError");
            typeNames.put(ActivityReport, "ActivityReport");
            typeNames.put(LcerkIdList, "LcerkIdList");
            typeNames.put(EmvParameters, "EmvParameters");
            typeNames.put(EmvStatistic, "EmvStatistic");
            typeNames.put(EmvPublicKey, "EmvPublicKey");
            typeNames.put(TerminalInfo, "TerminalInfo");
            typeNames.put(TerminaleExtInfo, "TerminaleExtInfo");
            typeNames.put(Activation, "Activation");
            typeNames.put(BlockActivation, "BlockActivation");
            typeNames.put(Redemption, "Redemption");
            typeNames.put(AddTip, "AddTip");
            typeNames.put(ForceIssuance, "ForceIssuance");
            typeNames.put(ForceActivation, "ForceActivation");
            typeNames.put(ForceRedemtion, "ForceRedemtion");
            typeNames.put(Deactivation, "Deactivation");
            typeNames.put(BlockDeactivation, "BlockDeactivation");
            typeNames.put(Reactivation, "Reactivation");
            typeNames.put(ZeroGiftCardBalance, "ZeroGiftCardBalance");
            typeNames.put(BlockReactivation, "BlockReactivation");
            typeNames.put(CashdrawerStatus, "CashdrawerStatus");
            typeNames.put(CashdrawerOpen, "CashdrawerOpen");
            typeNames.put(CashdrawerCapability, "CashdrawerCapability");
            typeNames.put(RecallLast, "RecallLast");
            typeNames.put(PrintingStatus, "PrintingStatus");
        }

        @Override
        public String toString() {
            // The int is autoboxed to an Integer key; HashMap.get returns null for a missing key,
            // which the check below replaces with a fixed string, so this toString does not return
            // null.
            String ret = typeNames.get(this.transactionType);
            if (ret == null) {
                ret = "Unknown type";
            }
            // For example new TransactionType(22).toString() returns "ReprintReceipt", and new
            // TransactionType(100).toString() returns "Unknown type".
            return ret;
        }
    }

    /**
     * Enumeration of different transaction status supported by Terminal Services SDK.
     */
    public static class TransactionStatus {
        /**
         * Approved transaction
         */
        public static final int Approved = 0;
        /**
         * @hide
         */
        public static final int PartialAprove = 1;
        /**
         * Declined by the host (or card to host)
         */
        public static final int DeclineByHostOrCard = 10;
        /**
         * Communication with host failed.
         */
        public static final int CommunicationError = 11;
        /**
         * Transaction cancelled by user
         */
        public static final int CancelledByUser = 12;
        /**
         * @hide
         */
        public static final int TimeoutOnUserInput = 13;
        /**
         * @hide
         */
        public static final int FunctionNotCompleted = 14;
        /**
         * @hide
         */
        public static final int BatchEmpty = 15;
        /**
         * Transaction declined by merchant.
         */
        public static final int DeclinedByMerchant = 16;
        /**
         * Transaction record not found.
         */
        public static final int TransactionRecordNotFound = 17;
        /**
         * @hide
         */
        public static final int InvalidEcrParameter = 30;
        /**
         * @hide
         */
        public static final int BatteryLow = 31;
        /**
         * @hide
         */
        public static final int CashDrawerSuccess = 40;
        /**
         * @hide
         */
        public static final int CashDrawerFailed = 41;

        /**
         * @hide
         */
        private static final int Init = 81;

        /**
         * @hide
         */
        private static final int Progress = 82;
        /**
         * @hide
         */
        public static final int LastMessageNotAvailable = 91;
        /**
         * If TerminalServices are not running or not connected to a POI
         */
        public static final int TerminalNotAvailable = 95;

        /**
         * @hide
         */
        public static final int ReceiptInformation = 99;
        /**
         * @hide
         */
        private int transactionStatus;

        /**
         * Stores any status code unchanged, including the two private ones, Init 81 and Progress
         * 82, which code outside this class can only pass as literal numbers.
         */
        public TransactionStatus(int transactionStatus) {
            this.transactionStatus = transactionStatus;
        }

        /**
         * @return Value of the transaction status. Choose from Approved, PartialAprove, DeclineByHostOrCard, CommunicationError, CancelledByUser, TimeoutOnUserInput, FunctionNotCompleted, BatchEmpty, DeclinedByMerchant, TransactionRecordNotFound, InvalidEcrParameter, BatteryLow, CashDrawerSuccess, CashDrawerFailed, LastMessageNotAvailable, TerminalNotAvailable, ReceiptInformation constants
         */
        public int getTransactionStatus() {
            // Returns the raw status code; Approved is 0 and the other 18 constants are all
            // non-zero, so a zero value is the only one that names an approval.
            return this.transactionStatus;
        }

        /**
         * Holds one name for each of the 19 constants, including the private Init and Progress, so
         * toString can still name those codes although callers cannot refer to the constants; it
         * is filled once by the static block and only read afterwards.
         */
        private static Map<Integer, String> statusNames = new HashMap<Integer, String>();

        static {
            // Keys span 0, 1, 10 to 17, 30, 31, 40, 41, 81, 82, 91, 95 and 99; no two constants
            // share a value, so no put overwrites another.
            statusNames.put(Approved, "Approved");
            statusNames.put(PartialAprove, "PartialAprove");
            statusNames.put(DeclineByHostOrCard, "DeclineByHostOrCard");
            statusNames.put(CommunicationError, "CommunicationError");
            statusNames.put(CancelledByUser, "CancelledByUser");
            statusNames.put(TimeoutOnUserInput, "TimeoutOnUserInput");
            statusNames.put(FunctionNotCompleted, "FunctionNotCompleted");
            statusNames.put(BatchEmpty, "BatchEmpty");
            statusNames.put(DeclinedByMerchant, "DeclinedByMerchant");
            statusNames.put(TransactionRecordNotFound, "TransactionRecordNotFound");
            statusNames.put(InvalidEcrParameter, "InvalidEcrParameter");
            statusNames.put(BatteryLow, "BatteryLow");
            statusNames.put(CashDrawerSuccess, "CashDrawerSuccess");
            statusNames.put(CashDrawerFailed, "CashDrawerFailed");
            statusNames.put(Init, "Init");
            statusNames.put(Progress, "Progress");
            statusNames.put(LastMessageNotAvailable, "LastMessageNotAvailable");
            statusNames.put(TerminalNotAvailable, "TerminalNotAvailable");
            statusNames.put(ReceiptInformation, "ReceiptInformation");
        }

        @Override
        public String toString() {
            // Same lookup as TransactionType.toString: the code is autoboxed and a missing entry
            // comes back as null, which the check below replaces.
            String ret = statusNames.get(this.transactionStatus);
            if (ret == null) {
                ret = "Unknown status";
            }
            // For example 12 gives "CancelledByUser", while 50, which no constant uses, gives
            // "Unknown status".
            return ret;
        }
    }

    /**
     * Enumeration of different supported Tag types by Terminal Services SDK.
     */
    public static class TagType {

        /**
         * Request Field - Transaction Type
         */
        public static final int TransactionType = 100;
        /**
         * Response Field - Transaction Status
         */
        public static final int TransactionStatus = 101;
        /**
         * Response Field - Transaction Date
         */
        public static final int TransactionDate = 102;
        /**
         * Response Field - Transaction Time
         */
        public static final int TransactionTime = 103;
        /**
         * Response Field - Transaction Amount
         */
        public static final int TransactionAmount = 104;
        /**
         * Response Field - Tip Amount
         */
        public static final int TipAmount = 105;
        /**
         * Response Field - Cashback Amount
         */
        public static final int CashbackAmount = 106;
        /**
         * Response Field - Surcharge Amount
         */
        public static final int SurchargeAmount = 107;
        /**
         * Response Field - Tax Amount
         */
        public static final int TaxAmount = 108;
        /**
         * Response Field - Total Amount
         */
        public static final int TotalAmount = 109;
        /**
         * Request Field - Invoice Number
         */
        public static final int InvoiceNo = 110;
        /**
         * Request Field - Purchase Order Number
         */
        public static final int PurchaseOrderNo = 111;
        /**
         * Request Field - Reference Number
         */
        public static final int ReferenceNo = 112;
        /**
         * Request Field - Transaction Sequence Number
         */
        public static final int TransactionSequenceNo = 113;
        /**
         * Request Field - Table Number
         */
        public static final int TableNo = 114;
        /**
         * Request Field - Ticket Number
         */
        public static final int TicketNo = 115;
        /**
         * Request Field - Voucher Number
         */
        public static final int VoucherNo = 116;
        /**
         * Request Field - Ship To Postal code
         */
        public static final int ShipToPostal = 117;
        /**
         * Request Field - Clerk Id
         */
        public static final int ClerkID = 118;
        /**
         * @hide
         */
        public static final int ClerkName = 119;
        /**
         * Response field - Number of Cards
         */
        public static final int NumberOfCards = 120;

        /**
         * Response Field - Flag which shows whether DCC opt is enabled or not
         */
        public static final int DCC_OptinFlag = 121;
        /**
         * Response Field - ConversationRate for DCC
         */
        public static final int DCC_ConversationRate = 122;
        /**
         * Response Field - DCC Currency Alpha code
         */
        public static final int DCC_CurrencyAlphaCode = 123;
        /**
         * Response Field - DCC amount
         */
        public static final int DCC_Amount = 124;
        /**
         * Response Field - DCC Tip amount
         */
        public static final int DCC_TipAmount = 125;
        /**
         * Response Field - DCC Total amount
         */
        public static final int DCC_TotalAmount = 126;
        /**
         * Void only request Field - Original transaction amount in void request.
         */
        public static final int OriginalTransactionAmount = 127;
        /**
         * Void only request Field - Original Tip Amount in Void request
         */
        public static final int OriginalTipAmount = 128;
        /**
         * @hide
         */
        public static final int OriginalCashBackAmount = 129;
        /**
         * @hide
         */
        public static final int OriginalSurchargeAmount = 130;
        /**
         * @hide
         */
        public static final int OriginalTaxAmount = 131;
        /**
         * @hide
         */
        public static final int OriginalTotalAmount = 132;
        /**
         * @hide
         */
        public static final int GiftCardReferenceNo = 133;

        /**
         * @hide
         */
        public static final int OriginalTransactionType = 134;
        /**
         * @hide
         */
        public static final int NumberOfCustomers = 135;


        /**
         * @hide
         */
        public static final int CustomerCardType = 300;
        /**
         * @hide
         */
        public static final int CustomerCardDescription = 301;
        /**
         * @hide
         */
        public static final int CustomerAccountNo = 302;
        /**
         * @hide
         */
        public static final int CustomerLanguage = 303;
        /**
         * @hide
         */
        public static final int CustomerName = 304;
        /**
         * @hide
         */
        public static final int CustomerAccountType = 305;
        /**
         * @hide
         */
        public static final int CustomerCardEntryMode = 306;
        /**
         * @hide
         */
        public static final int CustomerNumber = 307;
        /**
         * @hide
         */
        public static final int EMV_AID = 308;
        /**
         * @hide
         */
        public static final int EMV_TVR = 309;
        /**
         * @hide
         */
        public static final int EMV_TSI = 310;
        /**
         * @hide
         */
        public static final int EMV_ApplicationLabel = 311;
        /**
         * @hide
         */
        public static final int CVM_Result = 312;
        /**
         * @hide
         */
        public static final int CardNotPresent = 313;
        /**
         * @hide
         */
        public static final int AmountDuePaymentType = 314;
        /**
         * @hide
         */
        public static final int CustomerReferenceNo = 315;

        /**
         * @hide
         */
        public static final int AuthorizationNo = 400;
        /**
         * @hide
         */
        public static final int HostResponseCode = 401;
        /**
         * @hide
         */
        public static final int HostResponseText = 402;
        /**
         * @hide
         */
        public static final int HostResponseISOCode = 403;
        /**
         * @hide
         */
        public static final int RetreivalReferenceNo = 404;
        /**
         * @hide
         */
        public static final int AmountDue = 405;
        /**
         * @hide
         */
        public static final int TraceNo = 406;
        /**
         * @hide
         */
        public static final int AVS_Result = 407;
        /**
         * @hide
         */
        public static final int CVV_Result = 408;
        /**
         * @hide
         */
        public static final int CardBalance = 409;
        /**
         * @hide
         */
        public static final int EbtFoodBalance = 410;
        /**
         * @hide
         */
        public static final int CashOutAmount = 411;
        /**
         * @hide
         */
        public static final int HostTransactionReference = 412;
        /**
         * @hide
         */
        public static final int HostValidationCode = 413;
        /**
         * @hide
         */
        public static final int P2PEToken = 414;

        /**
         * @hide
         */
        public static final int BatchNo = 500;
        /**
         * @hide
         */
        public static final int BatchTotalBalanceFlag = 501;
        /**
         * @hide
         */
        public static final int BatchTotalAmount = 502;
        /**
         * @hide
         */
        public static final int BatchTotalCount = 503;
        /**
         * @hide
         */
        public static final int BatchSaleAmount = 504;
        /**
         * @hide
         */
        public static final int BatchSaleCount = 505;
        /**
         * @hide
         */
        public static final int BatchRefundAmount = 506;
        /*
         * @hide
         */
        public static final int BatchRefundCount = 507;
        /**
         * @hide
         */
        public static final int BatchVoidAmount = 508;
        /**
         * @hide
         */
        public static final int BatchVoidCount = 509;
        /**
         * @hide
         */
        public static final int BatchTipAmount = 510;
        /**
         * @hide
         */
        public static final int BatchVoidTipAmount = 511;
        /**
         * @hide
         */
        public static final int BatchCashbackAmount = 512;
        /**
         * @hide
         */
        public static final int BatchVoidCashbackAmount = 513;
        /**
         * @hide
         */
        public static final int BatchSurchargeAmount = 514;
        /**
         * @hide
         */
        public static final int BatchVoidSurchargeAmount = 515;
        /**
         * @hide
         */
        public static final int BatchTaxAmount = 516;
        /**
         * @hide
         */
        public static final int BatchVoidTaxAmount = 517;
        /**
         * @hide
         */
        public static final int BatchGiftAmount = 518;
        /**
         * @hide
         */
        public static final int BatchGiftCount = 519;

        /**
         * @hide
         */
        public static final int BatchGiftActivationAmount = 520;
        /**
         * @hide
         */
        public static final int BatchGiftActivationCount = 521;
        /**
         * @hide
         */
        public static final int BatchGiftRedemptionAmount = 522;
        /**
         * @hide
         */
        public static final int BatchGiftRedemptionCount = 523;
        /**
         * @hide
         */
        public static final int BatchGiftRefundAmount = 524;
        /**
         * @hide
         */
        public static final int BatchGiftRefundCount = 525;
        /**
         * @hide
         */
        public static final int BatchGiftReloadAmount = 526;
        /**
         * @hide
         */
        public static final int BatchGiftReloadCount = 527;
        /**
         * @hide
         */
        public static final int BatchGiftZerocardAmount = 528;
        /**
         * @hide
         */
        public static final int BatchGiftZerocardCount = 529;
        /**
         * @hide
         */
        public static final int SaleNetworkFeeAmount = 530;
        /**
         * @hide
         */
        public static final int VoidNetworkFeeAmount = 531;
        /**
         * @hide
         */
        public static final int GiftAddTipAmount = 532;
        /**
         * @hide
         */
        public static final int GiftAddTipCount = 533;
        /**
         * @hide
         */
        public static final int GiftDeactivationAmount = 534;
        /**
         * @hide
         */
        public static final int GiftDeactivationCount = 535;
        /**
         * @hide
         */
        public static final int GiftReactivationAmount = 536;
        /**
         * @hide
         */
        public static final int GiftReactivationCount = 537;

        /**
         * Host response tag for the net amount of tip that was added to the transaction
         */
        public static final int NetTipAmount = 538;
        /**
         * Host response tag for the net amount of cashback that was added to the transaction
         */
        public static final int NetCashbackAmount = 539;

        /**
         * @hide
         */
        public static final int ParameterType = 51;
        /**
         * @hide
         */
        public static final int ReprintType = 50;

        /**
         * @hide
         */
        public static final int DemoIndicator = 600;
        /**
         * @hide
         */
        public static final int TerminalID = 601;
        /**
         * @hide
         */
        public static final int MerchantID = 602;
        /**
         * @hide
         */
        public static final int MerchantCurrencyAlphaCode = 603;

        /**
         * @hide
         */
        public static final int TerminalCapabilities = 800;
        /**
         * Request Field - Enumerations of Additional Capabilities of Terminal
         */
        public static final int AdditionalCapabilities = 801;
        /**
         * @hide
         */
        public static final int CountryCode = 802;
        /**
         * @hide
         */
        public static final int TerminalType = 803;
        /**
         * @hide
         */
        public static final int TransactionCurrencyCode = 804;
        /**
         * @hide
         */
        public static final int TransactionCurrencyExponent = 805;
        /**
         * @hide
         */
        public static final int AcquirerID = 806;
        /**
         * @hide
         */
        public static final int MerchantCategoryCode = 807;
        /**
         * @hide
         */
        public static final int MerchantIdentifier = 808;
        /**
         * @hide
         */
        public static final int TransactionRefCurrencyCode = 809;
        /**
         * @hide
         */
        public static final int TransactionRefCurrencyExponent = 810;
        /**
         * @hide
         */
        public static final int RefCurrencyConversion = 811;
        /**
         * @hide
         */
        public static final int Scheme = 812;
        /**
         * @hide
         */
        public static final int AID = 813;
        /**
         * @hide
         */
        public static final int ApplicationName = 814;
        /**
         * @hide
         */
        public static final int ApplicationVersion = 815;
        /**
         * @hide
         */
        public static final int PartialNameSelect = 816;
        /**
         * @hide
         */
        public static final int EnableAutoSelect = 817;
        /**
         * @hide
         */
        public static final int FallbackIndicator = 818;
        /**
         * @hide
         */
        public static final int FloorLimit = 819;
        /**
         * @hide
         */
        public static final int ThresholdValRdmSelect = 820;
        /**
         * @hide
         */
        public static final int TAC_Default = 821;
        /**
         * @hide
         */
        public static final int TAC_Denial = 822;
        /**
         * @hide
         */
        public static final int TAC_Online = 823;
        /**
         * @hide
         */
        public static final int MaxTargetPercent = 824;
        /**
         * @hide
         */
        public static final int TargetPercent = 825;
        /**
         * @hide
         */
        public static final int DDOL = 826;
        /**
         * @hide
         */
        public static final int TDOL = 827;
        /**
         * @hide
         */
        public static final int EVTRNCAT = 828;
        /**
         * @hide
         */
        public static final int Option = 829;
        /**
         * @hide
         */
        public static final int TransactionLimit = 830;
        /**
         * @hide
         */
        public static final int CvmLimit = 831;
        /**
         * @hide
         */
        public static final int TTQ = 832;
        /**
         * @hide
         */
        public static final int MAGAVN = 833;
        /**
         * @hide
         */
        public static final int EMVAVN = 834;
        /**
         * @hide
         */
        public static final int TCPCVM = 835;
        /**
         * @hide
         */
        public static final int TCPNoCVM = 836;
        /**
         * @hide
         */
        public static final int MTI = 837;
        /**
         * @hide
         */
        public static final int UDOL = 838;
        /**
         * @hide
         */
        public static final int MStripe = 839;
        /**
         * @hide
         */
        public static final int EMVAVN_2 = 840;
        /**
         * @hide
         */
        public static final int TTI = 841;
        /**
         * @hide
         */
        public static final int TOS = 842;
        /**
         * @hide
         */
        public static final int RRL = 843;
        /**
         * @hide
         */
        public static final int RID = 844;
        /**
         * @hide
         */
        public static final int KEY_INDEX = 845;
        /**
         * @hide
         */
        public static final int KEY_MODULUS = 846;
        /**
         * @hide
         */
        public static final int KEY_EXPONENT = 847;
        /**
         * @hide
         */
        public static final int EMV_KEY_DATE = 848;

        /**
         * Response Field - Responce message. First line of receipt
         */
        public static final int RECEIPT_HEADER_1 = 700;
        /**
         * @hide
         */
        public static final int RECEIPT_HEADER_2 = 701;
        /**
         * @hide
         */
        public static final int RECEIPT_HEADER_3 = 702;
        /**
         * @hide
         */
        public static final int RECEIPT_HEADER_4 = 703;
        /**
         * @hide
         */
        public static final int RECEIPT_HEADER_5 = 704;
        /**
         * @hide
         */
        public static final int RECEIPT_HEADER_6 = 705;
        /**
         * @hide
         */
        public static final int RECEIPT_HEADER_7 = 706;

        /**
         * @hide
         */
        public static final int RECEIPT_FOOTER_1 = 707;
        /**
         * @hide
         */
        public static final int RECEIPT_FOOTER_2 = 708;
        /**
         * @hide
         */
        public static final int RECEIPT_FOOTER_3 = 709;
        /**
         * @hide
         */
        public static final int RECEIPT_FOOTER_4 = 710;
        /**
         * @hide
         */
        public static final int RECEIPT_FOOTER_5 = 711;
        /**
         * @hide
         */
        public static final int RECEIPT_FOOTER_6 = 712;
        /**
         * @hide
         */
        public static final int RECEIPT_FOOTER_7 = 713;

        /**
         * @hide
         */
        public static final int ENDORSEMENT_LINE_1 = 714;
        /**
         * @hide
         */
        public static final int ENDORSEMENT_LINE_2 = 715;
        /**
         * @hide
         */
        public static final int ENDORSEMENT_LINE_3 = 716;
        /**
         * @hide
         */
        public static final int ENDORSEMENT_LINE_4 = 717;
        /**
         * @hide
         */
        public static final int ENDORSEMENT_LINE_5 = 718;
        /**
         * @hide
         */
        public static final int ENDORSEMENT_LINE_6 = 719;

        /**
         * @hide
         */
        public static final int CUSTOMER_ENDORSEMENT_LINE_1 = 720;
        /**
         * @hide
         */
        public static final int CUSTOMER_ENDORSEMENT_LINE_2 = 721;
        /**
         * @hide
         */
        public static final int CUSTOMER_ENDORSEMENT_LINE_3 = 722;
        /**
         * @hide
         */
        public static final int CUSTOMER_ENDORSEMENT_LINE_4 = 723;
        /**
         * @hide
         */
        public static final int CUSTOMER_ENDORSEMENT_LINE_5 = 724;
        /**
         * @hide
         */
        public static final int CUSTOMER_ENDORSEMENT_LINE_6 = 725;
        /**
         * @hide
         */
        public static final int BLANK_TIP_LINE_INDICATOR = 726;
        /**
         * @hide
         */
        public static final int TIP_ASSIST_LINE = 727;
        /**
         * @hide
         */
        public static final int TAX_REGISTRATION_NO = 728;
        /**
         * @hide
         */
        public static final int TAX_LABEL = 729;

        /**
         * @hide
         */
        public static final int HostName = 550;

        /**
         * This represents the location where the returned transaction record is stored
         */
        public static final int TransactionRecord = 900;
        /**
         * @hide
         */
        public static final int RawPrintDataSize = 920;
        /**
         * @hide
         */
        public static final int RawPrintDataText = 921;

        /**
         * @hide
         */
        public static final int EcrTransactionAmount = 1;
        /**
         * @hide
         */
        public static final int EcrTenderType = 2;
        /**
         * @hide
         */
        public static final int EcrClerkID = 3;
        /**
         * @hide
         */
        public static final int EcrInvoice = 4;

        /**
         * Error message string for the POI
         */
        public static final int ErrorMessage = 935;
        /**
         * @hide
         */
        public static final int ErrorResultCode = 934;

        /**
         * @hide
         */
        public static final int EMV_DataValue = 931;
        /**
         * @hide
         */
        public static final int EMV_DataTag = 930;

        /**
         * @hide
         */
        public static final int ActivityEvent = 936;
        /**
         * @hide
         */
        public static final int ActivityDataAffected = 937;

        /**
         * @hide
         */
        public static final int CashDrawerStatus = 939;
        /**
         * @hide
         */
        public static final int CashDrawerCapability = 940;

        /**
         * @hide
         */
        public static final int TotalNumberOfRecords = 938;

        /**
         * TagType ids fall into numeric groups: 1 to 4 for the Ecr tags, 50 and 51, 100 to 135,
         * 300 to 315, 400 to 414, 500 to 539, 550, 600 to 603, 700 to 729, 800 to 848, 900, 920
         * and 921, and 930 to 940. No two tags share a number, and this pair, 932 and 933, fills
         * the gap between EMV_DataValue 931 and ErrorResultCode 934.
         */
        public static final int ReportTagLabel = 932;
        /**
         * One number above ReportTagLabel. Several tags share a simple name with a holder class,
         * such as TransactionType, CashDrawerStatus or CustomerCardType; inside TagType those
         * names mean the tag ids 100, 939 and 300, not the classes.
         */
        public static final int ReportTagValue = 933;


    }
}

/*
 * Maps each server or connection outcome to a fixed short message, a longer description and a
 * CodeType classification. The constant's own name doubles as the code text, for example D2012 or
 * A0000. Each constant passes its three values to the single constructor, which stores them in
 * final fields that the three getters return unchanged. Classification comes only from the
 * CodeType argument: every constant declared before A0000 is a Denial, A0002 is the sole
 * Partial_Approval, the six other A-prefixed constants are Approval, three named constants are
 * Connection_Error and UNKNOWN_CODE is Unknown. The enum holds no mutable state and needs no
 * particular order of calls.
 */
package com.norvivan.emvsdk.webservices;

/**
 * Declaration order fixes ordinal(), compareTo and the order of values(). D0001 has ordinal 0 and
 * D0003 has ordinal 1; a constant inserted between them would move D0003 to 2 and shift every
 * later constant by one. The approval constants are declared after F9916, so sorting with
 * compareTo places A0000 after every D, E and F code rather than by its numeric part. A classic
 * switch over this enum with no default compiles even when it leaves out constants, so adding a
 * constant here does not flag switches that miss it.
 */
public enum ResponseCode {

    /**
     * Lookup by code text goes through Enum.valueOf, which matches the exact, case-sensitive
     * constant name. For example, valueOf("D0001") returns this constant, valueOf("d0001") throws
     * IllegalArgumentException and valueOf(null) throws NullPointerException. Nothing in this enum
     * turns an undeclared name into UNKNOWN_CODE; valueOf throws for such a name.
     */
    D0001("Duplicate Request (Approved previously).", "The transaction is already performed and approved. Verify if the request was submitted twice for the same transaction ID or external reference number.", CodeType.Denial),
    D0003("Duplicate Request (Declined previously).", "The transaction is already performed and declined. Verify if the request was submitted twice for the same transaction ID or external reference number.", CodeType.Denial),
    /**
     * This description is repeated word for word by D0090, and D0005 differs from it only in the
     * operation named. A description string therefore does not identify a single constant, and any
     * reverse lookup by text would be ambiguous.
     */
    D0004("Reversal Not Allowed.", "The transaction is not eligible for reversal. Transaction can be settled, declined, or is already reversed.", CodeType.Denial),
    D0005("Return Not Allowed.", "The transaction is not eligible for return. Transaction can be settled, declined, or is already reversed.", CodeType.Denial),
    /**
     * Constants like this one pass an empty string rather than null as the description, so
     * getDescription returns "" here while getMessage still carries the text. Every constant in
     * the list passes a string literal for both texts, so neither getter returns null for any
     * constant.
     */
    D0006("Supervisor Override Required", "", CodeType.Denial),
    D0007("Modify Transaction Not Allowed", "The transaction is not authorized for modification. This error may occur because the transaction was already settled, or was declined.", CodeType.Denial),
    /**
     * The one-minute window and the matching fields named here are only the text reported back.
     * This enum compares no times, amounts or card numbers; it only carries the outcome.
     */
    D0008("Possible Duplicate Request", "This is a duplicate request. The credentials for this transaction (i.e. amount, card number or same service) are the same as another transaction submitted less than one minute apart.", CodeType.Denial),
    D0009("Duplicate Request (Reversed previously)", "The request with the same credentials (amount, card number or same service) hit the server twice within a minute.", CodeType.Denial),
    /**
     * The letter before the digits is not read anywhere in this enum. A constant counts as a
     * denial, approval or anything else only through its third argument, so a new constant's
     * CodeType has to be chosen explicitly whatever prefix its name has.
     */
    E0010("Inactive Device (Terminal)", "The device is not registered, or is inactive in the system.", CodeType.Denial),
    E0011("Device (Terminal) Configuration missing.", "The configuration parameter is missing.", CodeType.Denial),
    E0012("Insufficient privileges", "", CodeType.Denial),
    E0013("Incremental Auth Not Allowed", "", CodeType.Denial),
    E0015("Unable to process your request, Settlement InProgress.", "The transaction settlement is in progress.", CodeType.Denial),
    E0016("Functionality currently not available.", "The functionality is not supported by TransIT.", CodeType.Denial),
    E0020("Inactive Merchant (Account)", "The merchant is not registered, or is inactive in the system.", CodeType.Denial),
    E0021("Merchant (Account) configuration missing.", "The configuration parameter is missing.", CodeType.Denial),
    E0022("Processor configuration missing", "The processor parameter is missing.", CodeType.Denial),
    D0023("Merchant already active", "", CodeType.Denial),
    E0030("Unique ID Error", "The terminal unique ID is invalid, or is not registered in the system.", CodeType.Denial),
    /**
     * The (Backend) constants repeat earlier conditions in their text, for instance this one
     * beside E0010 and D0080 beside D0001. They are still separate constants with their own
     * ordinals and identities, so code that handles one of a pair does not handle the other unless
     * it names both.
     */
    D0050("Inactive terminal (Backend)", "The device is inactive, or not registered in the host system.", CodeType.Denial),
    D0060("Inactive account (Backend)", "The account is inactive, or not registered in the host system.", CodeType.Denial),
    D0070("Unique ID Error (Backend)", "The terminal unique ID is invalid, or not registered in the host system.", CodeType.Denial),
    D0080("Duplicate Request (Backend)", "This is a duplicate transaction. The transaction is already performed and approved.", CodeType.Denial),
    D0090("Reversal Not Allowed (Backend)", "The transaction is not eligible for reversal. Transaction can be settled, declined, or is already reversed.", CodeType.Denial),
    D0091("Return Not Allowed (Backend)", "The transaction is not eligible for return. Transaction can be declined, already returned, or is not settled.", CodeType.Denial),
    D0092("Request Format Error (Backend)", "", CodeType.Denial),
    D0093("Encryption failure from host", "", CodeType.Denial),
    D0094("Return not allowed, Card number requested does not match with original transaction card number", "", CodeType.Denial),
    D0095("Invalid taskID", "", CodeType.Denial),
    D0096("Currency code mismatch with original transaction", "", CodeType.Denial),
    D0097("Multiple amount format in single request not supported", "", CodeType.Denial),
    D0098("Multiple tax with same tax type is not allowed.", "A request includes multiple tax with same tax type.", CodeType.Denial),
    /**
     * The tag in parentheses is part of the message string as declared, and getMessage returns it
     * verbatim. Nothing here splits, parses or looks up these tags, and the descriptions for this
     * run of system errors are empty strings.
     */
    E0110("System Error (BillParam)", "", CodeType.Denial),
    E0111("System Error (UBillACC)", "", CodeType.Denial),
    E0200("System Error (Tran)", "", CodeType.Denial),
    E0201("System Error (BillpayTran)", "", CodeType.Denial),
    E0202("System Error (CardTran)", "", CodeType.Denial),
    E0203("System Error (CheckTran)", "", CodeType.Denial),
    E0204("System Error (MTTran)", "", CodeType.Denial),
    E0205("System Error (MOTran)", "", CodeType.Denial),
    E0206("System Error (AccTran)", "", CodeType.Denial),
    E0207("System Error (Shipping_Info Tran)", "", CodeType.Denial),
    E0208("System Error (Products Tran)", "", CodeType.Denial),
    E0209("System Error (Override Tran)", "", CodeType.Denial),
    E0210("System Error (PayMode Tran)", "", CodeType.Denial),
    E0300("System Error (UTran)", "", CodeType.Denial),
    E0301("System Error (BillpayUTran)", "", CodeType.Denial),
    E0302("System Error (CardUTran)", "", CodeType.Denial),
    E0303("System Error (CheckUTran)", "", CodeType.Denial),
    E0304("System Error (MTUTran)", "", CodeType.Denial),
    E0305("System Error (MOUTran)", "", CodeType.Denial),
    E0306("System Error (ACCUTran)", "", CodeType.Denial),
    E0310("System Error (BillPay WAY UTran)", "", CodeType.Denial),
    E0311("System Error (BillPay WAY Seq)", "", CodeType.Denial),
    E0350("System Error (UTranStatus)", "", CodeType.Denial),
    E0360("System Error (PERIUTran)", "", CodeType.Denial),
    E0370("System Error (SearchTran)", "", CodeType.Denial),
    E0380("System Error (chkc history)", "", CodeType.Denial),
    E0400("System Error (Login)", "", CodeType.Denial),
    E0450("System Error (NoFee)", "", CodeType.Denial),
    E0451("System Error (GetFEE)", "", CodeType.Denial),
    E0460("System Error (EXRate)", "", CodeType.Denial),
    E0470("System Error (PhCountry)", "", CodeType.Denial),
    E0480("System Error (PrePay Number)", "", CodeType.Denial),
    E0481("System Error (PrePay update)", "", CodeType.Denial),
    E0482("System Error (PrePay List)", "", CodeType.Denial),
    E0490("System Error (Bin Lookup)", "", CodeType.Denial),
    E0491("System Error (Merchant Bin Lookup)", "", CodeType.Denial),
    E0500("System Error (BrdCorp)", "", CodeType.Denial),
    E0501("System Error (BrdMer)", "", CodeType.Denial),
    E0502("System Error (Upate DeviceProc)", "", CodeType.Denial),
    E0503("System Error (Upate MerchProductProc)", "", CodeType.Denial),
    E0504("System Error (Upate LogoProc)", "", CodeType.Denial),
    E0510("System Error (Upate MerchantProc)", "", CodeType.Denial),
    E0511("System Error (Upate OperatorProc)", "", CodeType.Denial),
    E0550("System Error (Search Corporation)", "", CodeType.Denial),
    E0551("System Error (Search Merchant)", "", CodeType.Denial),
    E0560("System Error (Modify Schedule)", "", CodeType.Denial),
    E0561("System Error (Modify Payment)", "", CodeType.Denial),
    E0600("System Error (CCust)", "", CodeType.Denial),
    E0601("System Error (CCustID)", "", CodeType.Denial),
    E0610("System Error (UCust)", "", CodeType.Denial),
    E0611("System Error (UCustID)", "", CodeType.Denial),
    E0620("System Error (SCust)", "", CodeType.Denial),
    E0621("System Error (CustDt)", "", CodeType.Denial),
    E0630("System Error (ECustACC)", "", CodeType.Denial),
    E0631("System Error (ECust)", "", CodeType.Denial),
    E0632("System Error (Deactivate Cust Account)", "", CodeType.Denial),
    E0650("System Error (CRec)", "", CodeType.Denial),
    E0651("System Error (CRecID)", "", CodeType.Denial),
    E0660("System Error (URec)", "", CodeType.Denial),
    E0661("System Error (URecID)", "", CodeType.Denial),
    E0670("System Error (SRec)", "", CodeType.Denial),
    E0671("System Error (RecDt)", "", CodeType.Denial),
    E0672("System Error (CAdminTran)", "", CodeType.Denial),
    E0673("System Error (BoardFee)", "", CodeType.Denial),
    /**
     * Like every constant here, its texts are fixed when the class is initialised. There is no
     * setter and the fields are final, so changing a message means editing this declaration and
     * recompiling.
     */
    E0713("Transaction Key Expired", "The transaction key provided in the request is expired. Register a new key with TransIT.", CodeType.Denial),
    E0720("System Error(Async Insert)", "", CodeType.Denial),
    E0721("System Error (Async Update)", "", CodeType.Denial),
    E0722("System Error (Async Call Fail)", "", CodeType.Denial),
    E0723("System Error (Async Select Fail)", "", CodeType.Denial),
    E0724("System Error (Key Gen Fail)", "System Error. Please contact help desk.", CodeType.Denial),
    E0800("System Error (KeyNox Error)", "", CodeType.Denial),
    E0801("System Error (KeyNox SProc)", "", CodeType.Denial),
    /**
     * This timeout reported by the server is classed as a Denial, while HOST_TIMEOUT near the end
     * is a Connection_Error. Code that branches on getCodeType treats the two differently even
     * though both messages speak of a timeout.
     */
    E0910("Time out", "", CodeType.Denial),
    E0911("System Error", "", CodeType.Denial),
    E0912("Error on Host", "", CodeType.Denial),
    D1001("Account Number Invalid", "Account number provided in request is not valid account number.", CodeType.Denial),
    D1002("Valid Account, Cash payments only.", "", CodeType.Denial),
    D1003("Amount invalid.", "", CodeType.Denial),
    D1004("Biller ID Invalid.", "Biller ID provided in request is not valid.", CodeType.Denial),
    D1005("Cash only biller.", "", CodeType.Denial),
    D1006("Bill Pay Processor Code is missing or is incorrect.", "Processing host is not configured please contact TransIT help desk.", CodeType.Denial),
    D1007("One or more Fields missing or incorrect.", "", CodeType.Denial),
    D1020("Pre Pay Number not available.", "", CodeType.Denial),
    D1201("Unable to determine merchant Id.", "Merchant is not register with Mobilozophy.", CodeType.Denial),
    D1202("Unable to process your request.", "", CodeType.Denial),
    D1203("Invalid redemption code.", "Redemption code provided in request is invalid.", CodeType.Denial),
    D1204("Unable to determine coupon id", "Unable to determine coupon id.", CodeType.Denial),
    D1205("Coupon not valid at this location.", "Coupon not valid at this location.", CodeType.Denial),
    D1206("Minimum Purchase Amount criteria not met.", "Minimum Purchase Amount criteria not met.", CodeType.Denial),
    D1207("Either end user id or registration id is required.", "Either end user id or registration id is required.", CodeType.Denial),
    /**
     * D1208 through D1211 pass identical message and description strings, so neither text tells
     * these four apart. Only the constant itself, compared with == or through name(),
     * distinguishes them.
     */
    D1208("Unable to modify coupon.", "Modification of coupon data is not allowed.", CodeType.Denial),
    D1209("Unable to modify coupon.", "Modification of coupon data is not allowed.", CodeType.Denial),
    D1210("Unable to modify coupon.", "Modification of coupon data is not allowed.", CodeType.Denial),
    D1211("Unable to modify coupon.", "Modification of coupon data is not allowed.", CodeType.Denial),
    D1212("This code has already been redeemed.", "This code has already been redeemed.", CodeType.Denial),
    D1213("This code has been deleted.", "This code has been deleted.", CodeType.Denial),
    D1214("Invalid store id.", "Invalid store id.", CodeType.Denial),
    D1215("Invalid amount.", "Amount provided in request is invalid.", CodeType.Denial),
    D1217("Coupon service is temporarily unavailable.", "Coupon service is temporarily unavailable.", CodeType.Denial),
    D1999("General Bill Pay Decline", "General declined please contact TransIT help desk.", CodeType.Denial),
    D2001("Refer to Issuer", "The merchant must call the issuer before the transaction is approved.", CodeType.Denial),
    /**
     * This description embeds \n line breaks, as do D9010, D9020, D9021 and D9090, so
     * getDescription can return several lines. A single-line display receives those breaks as they
     * are, because the enum neither strips nor replaces them.
     */
    D2002("Suspected Card (pick-up, hot-card)", "There is a problem with the card. The card is marked for fraud. Call the number mentioned on the flip side of the card to determine the issuer.\nSuspected card error occurs in the scenario as follows:\nThe card is listed on the Warning Bulletin.\nThe card is restricted by the issuer.\nThe loss of card is reported.\nThe theft of card is reported.", CodeType.Denial),
    D2003("Honor with identification?", "The card is not identified.", CodeType.Denial),
    D2004("Invalid Amount", "The amount exceeds the limits established by the issuer for this type of transaction.", CodeType.Denial),
    D2005("Invalid Card", "The issuer indicates that this card is invalid.", CodeType.Denial),
    D2006("No such issuer", "The card issuer number is invalid.", CodeType.Denial),
    D2007("Invalid fee", "The transaction fee is unacceptable.", CodeType.Denial),
    D2008("Incorrect Pin", "The PIN of the cardholder is incorrect.", CodeType.Denial),
    D2009("Pin attempts exceeded", "The number of attempts to enter the PIN has exceeded.", CodeType.Denial),
    D2010("Key synchronization failed from the host", "The key synchronization failed from the host.", CodeType.Denial),
    D2011("Expired Card", "The card is expired.", CodeType.Denial),
    D2012("Insufficient Funds", "The credit limit for this account has exceeded, or amount is not enough to perform the transaction.", CodeType.Denial),
    D2013("Invalid From Account", "The transaction account is invalid.", CodeType.Denial),
    D2014("Invalid To Account", "The account is invalid.", CodeType.Denial),
    D2015("Withdrawal Limit exceeded", "Withdrawal limit on account is exceeded.", CodeType.Denial),
    D2016("Withdrawal frequency exceeded", "Withdrawal frequency on account is exceeded.", CodeType.Denial),
    D2017("Time limit for Pre-Auth reached", "Time limit for Pre-Auth reached.", CodeType.Denial),
    D2018("AVS FAILED", "The address verification has failed and merchant set up for auto decline.", CodeType.Denial),
    D2019("Billing ZIP MATCH", "There is a mismatch with zip provided in the billing address and merchant set up for auto decline.", CodeType.Denial),
    D2020("CVV2 verification failed", "The card is declined by the issuer due to invalid verification code.", CodeType.Denial),
    D2021("Issuer or Switch inoperative", "The bank is unavailable to authorize this transaction.", CodeType.Denial),
    D2022("Duplicate transaction (Same amount/Account).", "The transaction is already performed with same amount and account.", CodeType.Denial),
    D2023("Balance unavailable for inquiry", "The balance cannot be validated at the moment.", CodeType.Denial),
    D2024("Check Digit Error", "There is a problem with the credit card number. Correct and re-enter the credit card number.", CodeType.Denial),
    D2025("Excluded Bin ID for Merchant", "Card is not allowed to do transaction at this merchant.", CodeType.Denial),
    D2026("Do not honor", "The transaction was declined by the issuer without definition or reason. The transaction was declined without explanation by the card issuer.", CodeType.Denial),
    D2027("AVS and CVV2 failed", "The card is declined by the issuer due to address verification failure and invalid verification code.", CodeType.Denial),
    D2028("Invalid Date", "There is a problem with the card expiration date. Verify and re-enter the date.", CodeType.Denial),
    D2029("Invalid Service", "The service provided by the card is invalid.", CodeType.Denial),
    D2030("Host Validation Error", "The host is an invalid host.", CodeType.Denial),
    D2031("Activity Limit exceeded", "", CodeType.Denial),
    D2032("Cannot complete because of Violation", "", CodeType.Denial),
    D2033("Debit Pin Required", "", CodeType.Denial),
    D2034("Blocked Bin by Issuer/Type", "", CodeType.Denial),
    D2035("Check Service authentication failure", "", CodeType.Denial),
    D2039("Could Not Retrieve a Valid Card Number for Token", "", CodeType.Denial),
    E2042("No Card found for the BIN No Card found for the BIN", "", CodeType.Denial),
    /**
     * The messages from D2200 to D2215 are upper-case identifier strings rather than sentences.
     * getMessage returns them as written, so a display shows text such as INPUT_VALIDATION_ERROR
     * exactly in that form.
     */
    D2200("UNKNOWN_ERROR", "", CodeType.Denial),
    D2201("CONTENT_TYPE_NOT_SET", "", CodeType.Denial),
    D2202("UNKNOWN_CONTENT_TYPE", "", CodeType.Denial),
    D2203("CONTENT_LENGTH_NOT_SET", "", CodeType.Denial),
    D2204("INCOMING_REQUEST_READ_ERROR", "", CodeType.Denial),
    D2205("OUTGOING_RESPONSE_SEND_ERROR", "", CodeType.Denial),
    D2206("INPUT_VALIDATION_ERROR", "", CodeType.Denial),
    D2208("OCT_FAILED", "", CodeType.Denial),
    D2209("AFT_FAILED", "", CodeType.Denial),
    D2210("AFTR_FAILED", "", CodeType.Denial),
    D2211("REMOTE_VPP_ERROR", "", CodeType.Denial),
    D2212("INVALID_ISSUER_COUNTRY_CODE", "", CodeType.Denial),
    D2213("FAST_FUNDS_NOT_ENABLED", "", CodeType.Denial),
    D2214("INTERNAL_ERROR", "", CodeType.Denial),
    D2215("ACNL_FAILED", "", CodeType.Denial),
    D2216("ReceiverLimitExceeded", "", CodeType.Denial),
    D2800("Invalid FCS ID", "", CodeType.Denial),
    D2801("Invalid Voucher Serial Number", "", CodeType.Denial),
    D2802("Invalid Voucher Approval Code", "", CodeType.Denial),
    D2803("Electronics Benefit Transactions cannot contain Fee or Tax", "", CodeType.Denial),
    D2998("PreFraudScout Decline", "Transaction is declined in Pre Fraud rules.", CodeType.Denial),
    D2999("General Card Auth Decline", "General Card Auth Decline occurs due to a general error.", CodeType.Denial),
    D3001("Invalid Bank Routing Number", "Routing Number provided in request is invalid.", CodeType.Denial),
    D3002("Invalid Bank Account Number", "Bank Account Number provided in request is invalid.", CodeType.Denial),
    D3003("Invalid MICR Data", "MICR provided in request is invalid.", CodeType.Denial),
    D3004("Invalid Account Type", "Account Type provided in request is invalid.", CodeType.Denial),
    D3005("Invalid Check Type", "Check Type provided in request is invalid.", CodeType.Denial),
    D3006("Invalid Amount", "Invalid amount for the transaction.", CodeType.Denial),
    D3007("Missing Signature", "", CodeType.Denial),
    D3008("Missing Endorsement", "", CodeType.Denial),
    D3009("Invalid Check Date", "Check Date provided in request is invalid. Please check the format of date.", CodeType.Denial),
    D3010("Car Lar Mismatch", "There is a mismatch between check amounts written in numbers (courtesy amount) and letters (legal amount) provided on check image.", CodeType.Denial),
    D3011("CallNox Timeout", "", CodeType.Denial),
    D3012("Duplicate Check", "The check provided for transaction is already processed.", CodeType.Denial),
    D3013("Blocked Account", "The account provided in transaction is blocked.", CodeType.Denial),
    D3014("Blocked Check", "The Check provided in transaction is blocked.", CodeType.Denial),
    D3015("Cannot Process Image", "", CodeType.Denial),
    D3016("Invalid Check Number", "Check Number provided in request is invalid.", CodeType.Denial),
    D3017("Bank Account Closed", "The bank account provide in transaction is no longer exist.", CodeType.Denial),
    D3018("Decline NSF", "", CodeType.Denial),
    D3019("Check Image Decline", "", CodeType.Denial),
    D3020("Invalid SEC", "", CodeType.Denial),
    D3101("Maker Check Return Stop Pay Limit Exceeded", "", CodeType.Denial),
    D3102("Maker Check Return No Auth Limit Exceeded", "", CodeType.Denial),
    D3103("Maker Check Return No Settlement Limit Exceeded", "", CodeType.Denial),
    D3104("Maker Check Return NSF/Other Limit Exceeded", "", CodeType.Denial),
    D3105("Maker Check Return Limit Exceeded", "", CodeType.Denial),
    D3106("Customer Check Return Stop Pay Limit Exceeded", "", CodeType.Denial),
    D3107("Customer Check Return No Auth Limit Exceeded", "", CodeType.Denial),
    D3108("Customer Check Return No Settlement Limit Exceeded", "", CodeType.Denial),
    D3109("Customer Check Return NSF/Other Limit Exceeded", "", CodeType.Denial),
    D3110("Customer Check Return Limit Exceeded", "", CodeType.Denial),
    D3111("Check Image Processing Error", "", CodeType.Denial),
    D3112("Customer Check Cashing Limit Exceeded", "", CodeType.Denial),
    D3200("Record(s) Processed Successfully", "", CodeType.Denial),
    D3201("Duplicate Custom Fields Not Allowed.", "Duplicate Custom Fields Not Allowed.", CodeType.Denial),
    D3202("Item code already exists.", "Item code already exists.", CodeType.Denial),
    D3203("Custom Field Type cannot be modified during update.", "Custom Field Type cannot be modified during update.", CodeType.Denial),
    D3204("Could not find Product for Update.", "Product is not register in our system.", CodeType.Denial),
    D3205("Could not find Product for Removal.", "Product is not register in our system.", CodeType.Denial),
    D3206("Unidentified Tax Category", "Tax Category is not set in our system.", CodeType.Denial),
    D3207("Some Record(s) Processed Successfully", "", CodeType.Denial),
    D3208("No Records Processed", "No Records Processed.", CodeType.Denial),
    D3211("Parsing Failed", "Issue with request parameter.", CodeType.Denial),
    D3212("Product Enroll Fail at Merchant Level", "Merchant level data is not add/updated in our system.", CodeType.Denial),
    D3213("Item code not provided", "Item code not provided in request.", CodeType.Denial),
    D3214("Product Enroll Fail at Merchant Custom Level", "Merchant level Custom data is not add/updated in our system.", CodeType.Denial),
    D3215("Product Enroll Fail at Global Level", "UPC level data is not add/updated in our system.", CodeType.Denial),
    D3216("Product Removal Failed", "Product Removal Failed.", CodeType.Denial),
    D3217("No Tax Category Found", "No Tax Category Found.", CodeType.Denial),
    D3218("Category already exists", "The product category already exists.", CodeType.Denial),
    D3219("Invalid Category Code", "", CodeType.Denial),
    D3220("Modifier already exists", "", CodeType.Denial),
    D3221("Invalid Modifier Code", "", CodeType.Denial),
    D3222("Variation already exists", "", CodeType.Denial),
    D3223("Invalid Variation", "", CodeType.Denial),
    D3224("Invalid Product Code", "", CodeType.Denial),
    D3225("Duplicate Variation Option Fields Not Allowed", "", CodeType.Denial),
    D3226("Discount already exists.", "", CodeType.Denial),
    D3227("Start Date should be current date or future date", "", CodeType.Denial),
    D3228("End Date should be current date or future date", "", CodeType.Denial),
    D3229("Invalid Discount Code", "", CodeType.Denial),
    D3230("No Product found for given search criteria.", "No Product found for given search criteria.", CodeType.Denial),
    D3231("End Date should be greater than Start Date", "", CodeType.Denial),
    D3232("Discount amount should be less than Max Discount amount", "", CodeType.Denial),
    D3233("Discount percentage should be less than 100", "", CodeType.Denial),
    D3234("Max Discount amount should be less than Discount Qualifying amount", "", CodeType.Denial),
    D3235("Discount Code already removed", "", CodeType.Denial),
    D3236("Already Associated", "", CodeType.Denial),
    D3237("Invalid Role", "", CodeType.Denial),
    D3238("Invalid Operation", "", CodeType.Denial),
    D3239("Role Already Exist", "", CodeType.Denial),
    D3240("Operation Type Already Exist", "", CodeType.Denial),
    D3241("Role does not Exist", "", CodeType.Denial),
    D3242("Role can not be Deleted", "", CodeType.Denial),
    D3243("Default Role can not be Modified", "", CodeType.Denial),
    D3250("Invalid modifierOptionDetails", "Invalid modifierOptionDetails", CodeType.Denial),
    D3253("Order service date cannot be a previous date", "", CodeType.Denial),
    E3254("Order creation failed", "", CodeType.Denial),
    E3255("OrderID not found", "", CodeType.Denial),
    E3256("Order updation failed", "", CodeType.Denial),
    E3257("Order cannot be modified", "", CodeType.Denial),
    D3259("Invalid modifier categoryCode", "Invalid modifier categoryCode", CodeType.Denial),
    D3260("Invalid product categoryCode", "Invalid product categoryCode", CodeType.Denial),
    D3999("Check Auth Decline", "", CodeType.Denial),
    /**
     * The braces in this message, and in E9294, F9912 and F9913, are literal characters inside
     * plain Java strings, and this enum applies no formatting to them. Used as a
     * java.text.MessageFormat pattern, such a brace group would be parsed as an argument
     * placeholder, and non-numeric placeholders are rejected. Passing the text as a format
     * argument keeps it literal.
     */
    D4000("Invalid content, one of {encodedCardData, keyedCardData, returnTransactionData} group is required", "No Card Information or transaction Information(Transcation ID) present to process the request.", CodeType.Denial),
    E4001("Invalid Source Country Code", "", CodeType.Denial),
    E4002("Invalid Source Currency Code", "", CodeType.Denial),
    E4003("Invalid Destination Location", "", CodeType.Denial),
    E4004("Invalid Destination Currency Code", "", CodeType.Denial),
    E4005("Invalid Source Agent", "", CodeType.Denial),
    E4006("Invalid Destination Agent", "", CodeType.Denial),
    E4007("Invalid Conversion Rate", "", CodeType.Denial),
    E4008("Invalid Fee", "", CodeType.Denial),
    E4009("Missing/Invalid Amount", "", CodeType.Denial),
    E4010("Missing/Invalid Payout Amount", "", CodeType.Denial),
    E4011("Invalid MTCN", "", CodeType.Denial),
    E4012("Duplicate transaction ( Same amount/ Account ).", "", CodeType.Denial),
    E4050("Missing /Invalid Sender Name", "", CodeType.Denial),
    E4051("Invalid Sender ID Type", "", CodeType.Denial),
    E4052("Invalid Sender ID", "", CodeType.Denial),
    E4053("Invalid Sender Address", "", CodeType.Denial),
    E4054("Invalid Sender phone number", "", CodeType.Denial),
    E4055("Missing /Invalid Receiver Name", "", CodeType.Denial),
    E4056("Invalid Receiver ID Type", "", CodeType.Denial),
    E4057("Invalid Receiver ID", "", CodeType.Denial),
    E4058("Invalid Receiver Address", "", CodeType.Denial),
    E4059("Invalid Receiver phone number", "", CodeType.Denial),
    E4060("Missing/Invalid Input", "", CodeType.Denial),
    E4999("General Money Transfer Decline", "", CodeType.Denial),
    E5000("Invalid Money order Number", "", CodeType.Denial),
    D5201("Invalid Page size in the request", "", CodeType.Denial),
    D5202("Invalid Report column name for requested report", "", CodeType.Denial),
    D5203("Invalid date range, redefine your search", "", CodeType.Denial),
    D5204("Invalid search column for requested report", "", CodeType.Denial),
    D5205("Invalid optional column for requested report", "", CodeType.Denial),
    D5206("Invalid page number requested", "", CodeType.Denial),
    D5207("Invalid/Expired Report data identifier", "", CodeType.Denial),
    D5208("Invalid search column value for requested report", "", CodeType.Denial),
    D5209("No data found, please redefine your search", "", CodeType.Denial),
    D5210("One or more duplicate columns used for search, sort or for optional columns", "", CodeType.Denial),
    D5213("Service is temporarily unavailable. Please try later.", "", CodeType.Denial),
    D5214("Invalid search condition, dateRange is required", "", CodeType.Denial),
    E5500("Invalid Payroll Info", "", CodeType.Denial),
    E5599("General Payroll Decline", "", CodeType.Denial),
    E5999("General Money order Decline", "", CodeType.Denial),
    E6000("Missing /Invalid Name", "", CodeType.Denial),
    E6001("Invalid ID Type", "", CodeType.Denial),
    E6002("Invalid ID Number", "", CodeType.Denial),
    E6004("Invalid Address", "The Address provided in transaction is Invalid.", CodeType.Denial),
    E6005("Invalid phone number", "The phone number provided in transaction is Invalid.", CodeType.Denial),
    E6006("Invalid SSN", "The SSN provided in transaction is Invalid.", CodeType.Denial),
    E6007("Invalid DOB", "The DOB provided in transaction is Invalid, Please check the DOB format.", CodeType.Denial),
    E6008("Missing/Invalid Gender", "", CodeType.Denial),
    E6009("Missing/Invalid customer Image", "", CodeType.Denial),
    E6010("Missing/Invalid ID Image", "", CodeType.Denial),
    E6011("Missing/Invalid Finger Print Image", "", CodeType.Denial),
    E6012("Biometric Auth failure", "", CodeType.Denial),
    E6013("BFD failed", "", CodeType.Denial),
    E6014("OTP failed", "", CodeType.Denial),
    E6050("Duplicate Enrollment", "The Customer is already enrolled. Check if the request is fired twice for the same Customer ID/External Customer Number.", CodeType.Denial),
    E6051("OFAC Match.", "", CodeType.Denial),
    E6052("Blocked Customer", "", CodeType.Denial),
    E6053("Blocked Biometrics", "", CodeType.Denial),
    E6054("Declined Score below threshold.", "", CodeType.Denial),
    E6055("Customer Not Enrolled.", "Customer code provided in request is not enrolled in TransIT.", CodeType.Denial),
    E6056("Financial Account Not Enrolled.", "", CodeType.Denial),
    E6057("Customer requested stop of specific recurring payment", "Recurring Payments is stopped as per Customer request", CodeType.Denial),
    E6058("Customer requested stop of all recurring payments from specific merchant", "Customer requested stop of all recurring payments from specific merchant", CodeType.Denial),
    E6059("Missing Customer ID/External Customer Number", "Customer ID/External Customer Number is not provided in request.", CodeType.Denial),
    E6060("Inactive Customer", "Inactive Customer.", CodeType.Denial),
    E6061("Invalid UID", "UID number provided in request is invalid.", CodeType.Denial),
    E6062("Incorrect or No Card Indicator Value", "", CodeType.Denial),
    E6064("Invalid Customer Group Code", "", CodeType.Denial),
    E6065("Customer Code already associated", "", CodeType.Denial),
    E6066("Invalid Customer Code", "", CodeType.Denial),
    E6067("Search criteria not found.", "The search request does not include any search criteria fields.The search criteria includes the firstName, lastName, paymentInstrumentID, or customerID fields.", CodeType.Denial),
    E6068("External Customer number is already available.", "", CodeType.Denial),
    E6069("Invalid Search Criteria", "", CodeType.Denial),
    E6072("Transaction in process.", "Transaction is in process. Please try after some time.", CodeType.Denial),
    E6100("Customer Not Enrolled at host.", "", CodeType.Denial),
    E6901("Duplicate Schedule Billing Reference Number", "Duplicate Schedule Billing Reference Number.", CodeType.Denial),
    E6902("Payment Count Cannot be Greater than Processed Count", "Payment Count Cannot be Greater than Processed Count.", CodeType.Denial),
    E6903("Next start date cannot be earlier than Current Date", "Next start date cannot be earlier than Current Date.", CodeType.Denial),
    E6904("Schedule cannot be added without a Payment Methods (i.e. Card, Account...)", "Schedule cannot be added without a Payment Methods (i.e. Card, Account...).", CodeType.Denial),
    E6905("Schedule not found", "Schedule not found.", CodeType.Denial),
    E6906("Invalid Schedule string", "", CodeType.Denial),
    E6999("General Customer Auth Decline", "General declined.", CodeType.Denial),
    /**
     * D7000 and D7500 both report a record that was not found and differ only in the (Backend)
     * tag. Both are Denial, so getCodeType cannot tell them apart, and a caller that needs to
     * separate them must compare the constants themselves.
     */
    D7000("Record Not Found.", "The Transaction is not present in TransIT system.", CodeType.Denial),
    E7001("Invalid User_ID", "User Id provided in request is invalid.", CodeType.Denial),
    E7002("Invalid Password", "Password provided in request is invalid. Check for all the possible required character.", CodeType.Denial),
    E7003("User Locked..Call CSR", "", CodeType.Denial),
    E7004("Invalid Security Question/Answer", "Invalid Security Question/Answer.", CodeType.Denial),
    E7005("User Already Logged in", "User Already Logged in try after some time.", CodeType.Denial),
    E7006("Your password has expired, please change the password", "Change your password.", CodeType.Denial),
    E7007("User Inactive..Call CSR", "", CodeType.Denial),
    E7008("Operator Not Found", "User Id not registered in our system.", CodeType.Denial),
    E7009("Expired Client Password", "Expired Client Password.", CodeType.Denial),
    E7010("Invalid Host ID", "Invalid Host Id is provided in request.", CodeType.Denial),
    E7011("Client Authentication Failed", "Client Authentication Failed.", CodeType.Denial),
    E7012("Invalid user or password", "Invalid user or password.", CodeType.Denial),
    E7013("Multiple users with same email. Enter Login ID", "There are multiple users with the same email ID. Use the login ID instead of email ID to log on.", CodeType.Denial),
    E7014("Invalid Manifest", "Manifest provided in request in invalid.", CodeType.Denial),
    E7015("Invalid Transaction Key", "Transaction Key provided in request in invalid.", CodeType.Denial),
    E7016("Invalid userID or emailID", "", CodeType.Denial),
    D7017("User Modification Request Failed", "", CodeType.Denial),
    E7018("The provided authentication credentials are not correct", "", CodeType.Denial),
    E7019("Duplicate Questions/answers not allowed", "", CodeType.Denial),
    E7020("The question cannot be same as any of the answers", "", CodeType.Denial),
    E7021("Unable to process, retry with terminal Number", "", CodeType.Denial),
    E7022("Unable to process, retry with profileName or profileID", "", CodeType.Denial),
    E7023("Unable to find profile", "", CodeType.Denial),
    E7024("Security question expired, please fetch a new question", "Time out for Security question. Fetch a new question.", CodeType.Denial),
    E7100("General Login Decline", "General Login Decline.", CodeType.Denial),
    E7101("User_ID already exists", "User_ID already exists.", CodeType.Denial),
    E7102("Operation not allowed", "Operation not allowed.", CodeType.Denial),
    E7103("Operator not Register/Present", "Operator not Register/Present in system", CodeType.Denial),
    E7104("Last active admin operator in the system", "This is last Active Admin operator. At least one Admin operator should be active for merchant.", CodeType.Denial),
    E7105("Admin operator cannot change his own status or type", "Admin operator cannot change his own profile details.", CodeType.Denial),
    E7106("Not allowed to add Administrator", "Operator is not allowed to add Admin operator.", CodeType.Denial),
    E7107("Input Password does not adhere to complexity norms", "Input Password does not adhere to complexity norms.", CodeType.Denial),
    E7108("New password must not match previous password. Please enter a unique new password", "New password must not match previous password. Please enter a unique new password.", CodeType.Denial),
    E7109("Suspended/Inactive User", "The User Id provided in request is Suspended/Inactive. Please reactivate to perform transaction.", CodeType.Denial),
    /**
     * The 8 to 20 character range exists only in this description text. No password or length is
     * checked anywhere in this enum.
     */
    E7110("Invalid password length", "The password length must be between 8 and 20 characters.", CodeType.Denial),
    E7111("Parameter validation Error", "", CodeType.Denial),
    E7112("User already exists", "", CodeType.Denial),
    E7113("User Credential not active", "", CodeType.Denial),
    E7114("Security question not set for user", "", CodeType.Denial),
    E7200("General User Admin Decline", "General User Admin Decline.", CodeType.Denial),
    E7201("Client not registered to our system", "The client domain name or unique ID is not registered with our system.", CodeType.Denial),
    E7202("Invalid Client Key", "The client key is invalid. Re-enter the correct key, and resend the transaction.", CodeType.Denial),
    E7203("Client Validity Expired, Please re-register", "The client validity has expired. Re-register the domain or unique ID.", CodeType.Denial),
    E7204("Invalid merchant details", "", CodeType.Denial),
    E7251("Invalid one time password", "The one time password is invalid. Re-enter the correct password, and resend the transaction.", CodeType.Denial),
    E7252("Duplicate one time password", "The one time password is duplicate. Re-enter the correct password, and resend the transaction.", CodeType.Denial),
    E7253("One time password validity expired", "The one time password has expired. Generate a new password, and resend the transaction.", CodeType.Denial),
    E7254("Host Operator not allowed", "The host operator is not allowed.", CodeType.Denial),
    E7255("Operator is not Host", "The operator ID for this transaction is invalid.", CodeType.Denial),
    E7256("Token Service Cannot be enabled if Merchant is not set with a Token Zone", "Token Zone is not set in merchant Profile. This is a required value for tokenize service.", CodeType.Denial),
    E7257("Tokenization service not enabled", "Tokenization service not enabled for merchant.", CodeType.Denial),
    E7259("DeTokenization service not enabled", "DeTokenization service not enabled for merchant.", CodeType.Denial),
    E7260("DeTokenization UnSuccessful", "DeTokenization UnSuccessful.", CodeType.Denial),
    E7261("Tokenization UnSuccessful", "Tokenization UnSuccessful.", CodeType.Denial),
    D7500("Record Not Found (Backend)", "Transaction is not present in TransIT.", CodeType.Denial),
    E8000("Customer not found.", "Customer is not register in our system.", CodeType.Denial),
    E8001("Customer not enrolled.", "Customer is not register in our system.", CodeType.Denial),
    E8002("Customer Declined.", "Customer enrollment declined.", CodeType.Denial),
    E8003("Customer Locked.", "Customer is locked in system.", CodeType.Denial),
    /**
     * The message and description here are the same strings as those of E7012, so two different
     * codes produce identical user-visible text. Telling them apart requires the constant or its
     * name(), never the text.
     */
    E8004("Invalid user or password", "Invalid user or password.", CodeType.Denial),
    E8005("Credit Limit Reached", "Max Credit Limit Reached.", CodeType.Denial),
    E8006("Local Opt Out", "Local Opt Out.", CodeType.Denial),
    E8007("Invalid Message", "Invalid Message.", CodeType.Denial),
    E8008("Globally Opted Out phone number", "Globally Opted Out phone number.", CodeType.Denial),
    E8009("Invalid Email", "", CodeType.Denial),
    E8900("System Error.", "System Error.", CodeType.Denial),
    E8999("General Notify Decline.", "General Notify Decline.", CodeType.Denial),
    /**
     * The limits named in this group, such as amount, count or amount per day, are not values held
     * here. The enum carries no thresholds or counters, only the reported outcome and its texts.
     */
    D9000("Amount Limit Exceeded", "Amount Limit Exceeded for transaction.", CodeType.Denial),
    D9001("Transaction count Limit Exceeded.", "Transaction count Limit Exceeded.", CodeType.Denial),
    D9002("Device activity Limit Exceeded.", "Device activity Limit Exceeded.", CodeType.Denial),
    D9003("Amount per days Limit Exceeded.", "Amount per days Limit Exceeded.", CodeType.Denial),
    D9004("Excluded Customer", "Customer is excluded to perform transaction at this merchant.", CodeType.Denial),
    E9005("Invalid Cashback amount", "Cash back amount provided in request is invalid. Cash back should always be less then transaction amount.", CodeType.Denial),
    E9006("Cashback Amount is not allowed for this type of transaction.", "Cashback Amount is not allowed for this type of transaction.", CodeType.Denial),
    D9007("Maximum Line Items Exceeded Maximum Line Items Limit Exceeded", "", CodeType.Denial),
    D9008("BC limit not set for merchant. BC limit not set for merchant.", "", CodeType.Denial),
    D9009("BC buffer percent was not set for merchant. BC buffer percent was not set for merchant.", "", CodeType.Denial),
    D9010("Invalid Transaction_Info/Service_Code.", "The error occurs in the scenarios as follows:\nService code is missing in the request.\nService code is invalid.\nService code is inadequate for this type of transaction.", CodeType.Denial),
    D9011("Net Balance is less than zero.", "", CodeType.Denial),
    D9012("BC limit exceeded or net balance is less than zero. BC limit exceeded or net balance is less than zero.", "", CodeType.Denial),
    D9013("Invalid Transaction type Invalid Transaction type", "", CodeType.Denial),
    D9014("Merchant Per Transaction Deposit Limit Exceeded Transaction Deposit Limit Exceeded", "", CodeType.Denial),
    D9015("Head Quarter merchant not found. Head Quarter merchant not found.", "", CodeType.Denial),
    D9020("Invalid Transaction_Info/SubServiceCode", "The error occurs in the scenarios as follows:\nSub service code is missing in request.\nSub service code is invalid.\nSub service code is inadequate for this type of transaction.", CodeType.Denial),
    D9021("Invalid Transaction_Info/Type.", "The error occurs in the scenarios as follows:\nType is missing in request.\nType is invalid.\nType is inadequate for this type of transaction.", CodeType.Denial),
    D9022("Invalid Transaction_Info/Transaction_ID.", "Transaction ID is expected in request for this transaction. Re-enter the Transaction ID, and resend the transaction.", CodeType.Denial),
    D9030("Invalid Device_Info/Device_Type.", "Device is inadequate to do this type of transaction.", CodeType.Denial),
    /**
     * The byte lengths and date layouts stated in messages from here on, for example 6 bytes here
     * or MMDDYY HHMMSS in D9096, are descriptive text only. This enum validates no field length or
     * format, so changing such a rule elsewhere does not change these messages unless they are
     * edited too.
     */
    D9040("Invalid Processor_Info/Acquirer_Institute must be 6 bytes.", "Acquirer_Institute must be 6 bytes.", CodeType.Denial),
    D9050("Invalid Processor_Info/Proc_Merchant_Id must be 12 bytes.", "Proc_Merchant_Id must be 12 bytes.", CodeType.Denial),
    D9070("Invalid Processor_Info/Processor_Term must be 4 bytes.", "Processor_Term must be 4 bytes.", CodeType.Denial),
    D9080("Invalid Processor_Info/Store_Number must be 4 bytes.", "Store_Number must be 4 bytes.", CodeType.Denial),
    D9090("Invalid Merchant_Info/MerchantType", "The merchant name is invalid.The error occurs in the scenarios as follows:\nMerchant name is not present.", CodeType.Denial),
    D9091("Invalid Merchant_Info/Name.", "", CodeType.Denial),
    D9092("Invalid Merchant_Info/City.", "", CodeType.Denial),
    D9093("Invalid Merchant_Info/State.", "", CodeType.Denial),
    D9094("Invalid Merchant_Info/TimeZone must be 3 bytes.", "", CodeType.Denial),
    D9096("Invalid Transaction_Info/Time_Stamp must be [MMDDYY HHMMSS].", "", CodeType.Denial),
    D9100("Fee Configuration Level must be mentioned.", "", CodeType.Denial),
    D9101("Fee not configured.", "", CodeType.Denial),
    D9110("Invalid Merchant_Info/SICCODE must be 4 bytes.", "", CodeType.Denial),
    D9111("Invalid Processor_Info/Sequence_Number must be 4 bytes.", "", CodeType.Denial),
    D9120("Invalid Transaction_Info/Currency_Code must be 3 bytes.", "", CodeType.Denial),
    D9130("Invalid Transaction_Info/Country_Code must be at least 2 bytes.", "", CodeType.Denial),
    D9140("Invalid Card_Info/Type.", "", CodeType.Denial),
    D9210("Invalid Card_Info/PIN", "", CodeType.Denial),
    D9211("Invalid Card_Info/Token", "", CodeType.Denial),
    D9212("Invalid Card_Info/KSN must be at least 16 chars.", "", CodeType.Denial),
    D9240("Invalid Merchant_Info/Agent_Bank_Number must be 6 bytes.", "", CodeType.Denial),
    D9250("Invalid Merchant_Info/Agent_Chain_Number must be 6 bytes.", "", CodeType.Denial),
    D9260("Invalid Processor_Info/Batch_Number must be 3 bytes.", "", CodeType.Denial),
    D9270("Invalid Merchant_Info/Reimburse_Attr must be 1 byte.", "", CodeType.Denial),
    D9280("Invalid Merchant_Info/ABA_Number must be 9 bytes.", "", CodeType.Denial),
    D9282("Invalid Merchant_Info/Settle_Agent_Number must be 4 bytes.", "", CodeType.Denial),
    D9283("Check Out date can not be less than or equal to Check In date", "", CodeType.Denial),
    D9284("Transaction amount should not be greater than authorized amount", "", CodeType.Denial),
    D9286("Invalid CheckoutID", "The checkOutID provided is incorrect. Provide the correct checkOutID", CodeType.Denial),
    D9287("Duplicate card sequence number", "", CodeType.Denial),
    E9288("Invalid Wallet Identifier Format", "", CodeType.Denial),
    E9289("Encoded Data is not allowed with checkoutID", "", CodeType.Denial),
    D9290("Invalid Transaction_Info/Orig_Purchase_Date must be MMDDHHMM.", "", CodeType.Denial),
    E9291("Keyed Card Data is not allowed with checkoutID", "", CodeType.Denial),
    E9292("Mandatory Tags are missing", "", CodeType.Denial),
    E9293("Card Type not supported for requested service", "", CodeType.Denial),
    E9294("terminalData {terminalCapability, terminalOperatingEnvironment, cardholderAuthenticationMethod, terminalAuthenticationCapability, terminalOutputCapability,maxPinLength} group is required", "", CodeType.Denial),
    E9295("cardholderAuthenticationMethod must be PIN", "", CodeType.Denial),
    D9500("Encryption Services Not Enabled for the Device", "", CodeType.Denial),
    D9501("Encryption Service Requested not Enabled for the Device", "", CodeType.Denial),
    D9502("Encryption Method Could not be determined", "", CodeType.Denial),
    D9503("Decryption not Successful", "", CodeType.Denial),
    D9504("Invalid Format Id", "", CodeType.Denial),
    D9505("Product details is required to perform this action.", "", CodeType.Denial),
    D9510("Invalid Encryption Type", "", CodeType.Denial),
    D9511("A unique KSN not generated or not sent in request", "", CodeType.Denial),
    D9610("Data Parsing fail", "", CodeType.Denial),
    D9611("Encrypted Data not generated or not sent in request", "", CodeType.Denial),
    /**
     * F9900 through F9916 are the last Denial constants. Every constant from the first one down to
     * F9916 carries CodeType.Denial, so filtering values() by that type yields exactly this
     * leading block and nothing declared after it.
     */
    F9900("XSD Format Error", "XSD Format Error.", CodeType.Denial),
    F9901("Format Error field details", "Format Error field details.", CodeType.Denial),
    F9902("Group encodedCardData is not allowed with cardDataSource value MANUAL", "", CodeType.Denial),
    F9903("Group encodedCardData is not allowed with cardDataSource value PHONE", "", CodeType.Denial),
    F9904("Group encodedCardData is not allowed with cardDataSource value EMAIL", "", CodeType.Denial),
    F9905("Group encodedCardData is not allowed with cardDataSource value INTERNET", "", CodeType.Denial),
    F9906("Group keyedCardData is not allowed with cardDataSource value SWIPE", "", CodeType.Denial),
    F9907("Invalid cardDataSource for requested service", "", CodeType.Denial),
    F9908("Sum of elements of group additionalCharges should not be greater than transactionAmount", "", CodeType.Denial),
    F9909("cashTendered must not be less than transactionAmount", "", CodeType.Denial),
    F9910("lastChipRead is Mandatory with Fallback Swipe (Icc Terminal Error) transaction", "", CodeType.Denial),
    F9911("lastchipRead is not Allowed with Fallback Swipe (Empty Candidate List) transaction", "", CodeType.Denial),
    F9912("Invalid content, one of {track1Data, track2Data, track3Data} is required", "", CodeType.Denial),
    F9913("Invalid content, {encodedCardData, keyedCardData or swipedCardData} is not Allowed with Chip Card", "", CodeType.Denial),
    F9914("emvFallbackCondition is Mandatory with Fallback Swipe transaction", "", CodeType.Denial),
    F9915("voidReason is Mandatory for Chip Card transaction", "", CodeType.Denial),
    F9916("Fallback Swipe allowed with track2Data only", "", CodeType.Denial),
    /**
     * The approval constants are grouped after all denials. A test of getCodeType() ==
     * CodeType.Approval is true here and for A0014, A2207, A3200, A3207 and A7025, but false for
     * A0002, which has to be tested against CodeType.Partial_Approval separately.
     */
    A0000("Success", "The transaction is successful.", CodeType.Approval),
    /**
     * This is the only constant with Partial_Approval. A check written as getCodeType() ==
     * CodeType.Approval returns false here, even though the description reports an approval with a
     * reduced amount.
     */
    A0002("Partial Amount Approved", "The transaction is successfully approved with a partial amount. The partially approved amount is included in the response.", CodeType.Partial_Approval),
    A0014("Return requested, Void successful", "", CodeType.Approval),
    A2207("OUTGOING_REQUEST_FAIL", "", CodeType.Approval),
    A3200("All Records Processed Successfully", "All records processed successfully.", CodeType.Approval),
    A3207("Some Records Processed Successfully", "Request partially processed with few records.", CodeType.Approval),
    /**
     * Although it is classed as Approval, its texts ask the user to set security questions and
     * change the password. An approval type alone therefore does not mean that no further action
     * is described.
     */
    A7025("Please set security questions and change password.", "If the user wants to use the multifactor authentication functionality, they must set the security questions first, and then change the password.", CodeType.Approval),

    /**
     * These three constants have descriptive names instead of a letter followed by four digits.
     * Their name() values HOST_UNAVAILABLE, UNKNOWN_HOST and HOST_TIMEOUT do not fit the pattern
     * of the server codes, so parsing that expects one letter and four digits will not match them.
     */
    HOST_UNAVAILABLE("Device Error", "Host not Availavle", CodeType.Connection_Error),
    UNKNOWN_HOST("Unable to resolve host name", "", CodeType.Connection_Error),
    HOST_TIMEOUT("Connect to host timed out", "", CodeType.Connection_Error),

    /**
     * This is the only constant with CodeType.Unknown, and it is the last in declaration order, so
     * its ordinal equals values().length - 1. valueOf returns it only for the exact name
     * UNKNOWN_CODE; any other undeclared name throws IllegalArgumentException.
     */
    UNKNOWN_CODE("Unknown Response Code", "", CodeType.Unknown);


    /**
     * The three fields are final and assigned once in the constructor, so each constant's
     * classification and texts stay fixed for the life of the class.
     */
    private final CodeType mCodeType;
    /**
     * Every constant passes a non-empty literal here. It is the text that is present for all
     * entries, including those whose description is empty.
     */
    private final String mMessage;
    /**
     * May be an empty string and may contain \n line breaks. For many entries it is the same
     * string as the message, as with D1204.
     */
    private final String mDescription;

    /**
     * Enum constructors are implicitly private, so the list above is the complete set of
     * instances. The arguments come in the order message, description, codeType, while the fields
     * are declared in the reverse order; this has no effect because each assignment is made by
     * field name.
     */
    ResponseCode(String message, String description, CodeType codeType) {
        mMessage = message;
        mDescription = description;
        mCodeType = codeType;
    }

    /**
     * Returns the classification stored at construction with no lookup or computation. It is the
     * only member here that separates denials, approvals, partial approvals, connection errors and
     * the unknown case.
     */
    public CodeType getCodeType() {
        return mCodeType;
    }
    /**
     * Returns the stored description as declared, which can be an empty string or several lines
     * joined by \n. Because String is immutable, callers cannot change the stored text through the
     * returned reference.
     */
    public String getDescription() {
        return mDescription;
    }
    /**
     * Returns the stored short message unchanged. Several constants share the same message, so the
     * result cannot be mapped back to a single constant.
     */
    public String getMessage() {
        return mMessage;
    }

}

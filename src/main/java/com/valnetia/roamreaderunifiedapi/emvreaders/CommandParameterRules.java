/*
 * Holds a fixed table from four EMV transaction commands to the parameters each accepts, each
 * marked required or optional, and builds it once when the class loads. findMissingRequired reads
 * the Command value from a caller's parameter map and looks up that command's rule set. It returns
 * the first required parameter missing from the map's keys, or null when none is missing. getRules
 * gives direct access to a command's set.
 */
package com.valnetia.roamreaderunifiedapi.emvreaders;

import com.valnetia.roamreaderunifiedapi.constants.Command;
import com.valnetia.roamreaderunifiedapi.constants.Parameter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class CommandParameterRules {

    /**
     * Commands with no entry here have no rules: getRules returns null for them and
     * findMissingRequired reports nothing missing.
     */
    private static final Map<Command, Set<ParameterRule>> rules = new HashMap<Command, Set<ParameterRule>>();

    static {
        // The static initializer fills the table before any static method can run, so lookups
        // never see a partly built map.
        initRules();
    }

    private static void initRules() {
        // Start transaction requires Command, TransactionCurrencyCode, TransactionType and
        // TransactionDate; every other entry in this set is optional.
        Set<ParameterRule> rulesStart = new HashSet<ParameterRule>();
        rulesStart.add(new ParameterRule(Parameter.Command, true));
        rulesStart.add(new ParameterRule(Parameter.TransactionCurrencyCode, true));
        rulesStart.add(new ParameterRule(Parameter.TransactionType, true));
        // Both the numeric and binary amount forms are optional, and no rule here requires that
        // either one is supplied.
        rulesStart.add(new ParameterRule(Parameter.AmountAuthorizedNumeric, false));
        rulesStart.add(new ParameterRule(Parameter.AmountAuthorizedBinary, false));
        rulesStart.add(new ParameterRule(Parameter.AmountOtherNumeric, false));
        rulesStart.add(new ParameterRule(Parameter.AmountOtherBinary, false));
        rulesStart.add(new ParameterRule(Parameter.TransactionCurrencyExponent, false));
        rulesStart.add(new ParameterRule(Parameter.TransactionDate, true));
        rulesStart.add(new ParameterRule(Parameter.AcquirerIdentifier, false));
        rulesStart.add(new ParameterRule(Parameter.MerchantCategoryCode, false));
        rulesStart.add(new ParameterRule(Parameter.MerchantIdentifier, false));
        rulesStart.add(new ParameterRule(Parameter.TerminalCountryCode, false));
        rulesStart.add(new ParameterRule(Parameter.TerminalIdentification, false));
        rulesStart.add(new ParameterRule(Parameter.TerminalRiskManagementData, false));
        rulesStart.add(new ParameterRule(Parameter.TransactionTime, false));
        rulesStart.add(new ParameterRule(Parameter.TerminalCapabilities, false));
        rulesStart.add(new ParameterRule(Parameter.TerminalType, false));
        rulesStart.add(new ParameterRule(Parameter.POSEntryMode, false));
        rulesStart.add(new ParameterRule(Parameter.AmountReferenceCurrency, false));
        rulesStart.add(new ParameterRule(Parameter.TransactionReferenceCurrency, false));
        rulesStart.add(new ParameterRule(Parameter.TransactionReferenceCurrencyExponent, false));
        rulesStart.add(new ParameterRule(Parameter.AdditionalTerminalCapabilities, false));
        rulesStart.add(new ParameterRule(Parameter.TransactionSequenceCounter, false));
        rulesStart.add(new ParameterRule(Parameter.DefaultValueForDDOL, false));
        rulesStart.add(new ParameterRule(Parameter.DefaultValueForTDOL, false));
        rulesStart.add(new ParameterRule(Parameter.AuthorizationResponseCodeList, false));
        rulesStart.add(new ParameterRule(Parameter.TerminalConfiguration, false));
        rulesStart.add(new ParameterRule(Parameter.OverallContactlessTransactionLimit, false));
        rulesStart.add(new ParameterRule(Parameter.PINEntryDisplayPromptString, false));
        rulesStart.add(new ParameterRule(Parameter.ExtraProgressMessageFlag, false));
        rulesStart.add(new ParameterRule(Parameter.RetryConfigurationFlag, false));
        rulesStart.add(new ParameterRule(Parameter.AcquirerExclusionList, false));
        rulesStart.add(new ParameterRule(Parameter.TransactionClass, false));
        rulesStart.add(new ParameterRule(Parameter.KSN, false));
        rulesStart.add(new ParameterRule(Parameter.EncryptedTrack, false));
        rulesStart.add(new ParameterRule(Parameter.OnlinePINBlockKeyLocator, false));
        rulesStart.add(new ParameterRule(Parameter.OnlinePINBlockFormat, false));
        rulesStart.add(new ParameterRule(Parameter.P2Field, false));
        rulesStart.add(new ParameterRule(Parameter.GenerateACControl, false));
        rulesStart.add(new ParameterRule(Parameter.TerminalApplicationVersionNumber, false));
        rulesStart.add(new ParameterRule(Parameter.ForceOnlinePIN, false));
        rulesStart.add(new ParameterRule(Parameter.EnableContactlessPINBypass, false));

        rules.put(Command.EMVStartTransaction, rulesStart);

        // Transaction data requires eight parameters: Command, TerminalFloorLimit, ThresholdValue,
        // TargetPercentage, Maximumtargetpercentage and the three TerminalActionCode values
        // (Default, Denial, Online).
        Set<ParameterRule> rulesTransData = new HashSet<ParameterRule>();
        rulesTransData.add(new ParameterRule(Parameter.Command, true));
        rulesTransData.add(new ParameterRule(Parameter.AmountAuthorizedBinary, false));
        rulesTransData.add(new ParameterRule(Parameter.AmountAuthorizedNumeric, false));
        rulesTransData.add(new ParameterRule(Parameter.AmountOtherBinary, false));
        rulesTransData.add(new ParameterRule(Parameter.AmountOtherNumeric, false));
        rulesTransData.add(new ParameterRule(Parameter.AmountOfLasttransactionWithSameCard, false));
        rulesTransData.add(new ParameterRule(Parameter.CardIsInTheHotlist, false));
        rulesTransData.add(new ParameterRule(Parameter.TransactionForcedOnline, false));
        rulesTransData.add(new ParameterRule(Parameter.TerminalCountryCode, false));
        rulesTransData.add(new ParameterRule(Parameter.TerminalFloorLimit, true));
        rulesTransData.add(new ParameterRule(Parameter.TerminalCapabilities, false));
        rulesTransData.add(new ParameterRule(Parameter.ThresholdValue, true));
        rulesTransData.add(new ParameterRule(Parameter.TargetPercentage, true));
        rulesTransData.add(new ParameterRule(Parameter.Maximumtargetpercentage, true));
        rulesTransData.add(new ParameterRule(Parameter.TerminalActionCodeDefault, true));
        rulesTransData.add(new ParameterRule(Parameter.TerminalActionCodeDenial, true));
        rulesTransData.add(new ParameterRule(Parameter.TerminalActionCodeOnline, true));
        rulesTransData.add(new ParameterRule(Parameter.DefaultValueForDDOL, false));
        rulesTransData.add(new ParameterRule(Parameter.DefaultValueForTDOL, false));
        rulesTransData.add(new ParameterRule(Parameter.PINEntryDisplayPromptString, false));
        rulesTransData.add(new ParameterRule(Parameter.VerificationonlyTransactionFlag, false));
        rulesTransData.add(new ParameterRule(Parameter.MasterSessionKeyLocator, false));
        rulesTransData.add(new ParameterRule(Parameter.OnlinePINBlockKeyLocator, false));
        rulesTransData.add(new ParameterRule(Parameter.OnlinePINBlockFormat, false));
        rulesTransData.add(new ParameterRule(Parameter.KSN, false));
        rulesTransData.add(new ParameterRule(Parameter.EncryptedTrack, false));

        rules.put(Command.EMVTransactionData, rulesTransData);

        // Complete transaction requires only Command and ResultofOnlineProcess; the issuer
        // scripts, authorization fields and amounts are optional.
        Set<ParameterRule> rulesApproval = new HashSet<ParameterRule>();
        rulesApproval.add(new ParameterRule(Parameter.Command, true));
        rulesApproval.add(new ParameterRule(Parameter.ResultofOnlineProcess, true));
        rulesApproval.add(new ParameterRule(Parameter.IssuerScript1, false));
        rulesApproval.add(new ParameterRule(Parameter.IssuerScript2, false));
        rulesApproval.add(new ParameterRule(Parameter.WrapperforIssuerScriptTagWithIncorrectLength, false));
        rulesApproval.add(new ParameterRule(Parameter.AuthorizationCode, false));
        rulesApproval.add(new ParameterRule(Parameter.AuthorizationResponseCode, false));
        rulesApproval.add(new ParameterRule(Parameter.IssuerAuthenticationData, false));
        rulesApproval.add(new ParameterRule(Parameter.AuthorizationResponseCodeList, false));
        rulesApproval.add(new ParameterRule(Parameter.KSN, false));
        rulesApproval.add(new ParameterRule(Parameter.EncryptedTrack, false));
        rulesApproval.add(new ParameterRule(Parameter.AmountAuthorizedBinary, false));
        rulesApproval.add(new ParameterRule(Parameter.AmountAuthorizedNumeric, false));
        rulesApproval.add(new ParameterRule(Parameter.GenerateACControl, false));

        rules.put(Command.EMVCompleteTransaction, rulesApproval);

        // Transaction stop requires nothing beyond Command, so any map that names this command
        // passes the check.
        Set<ParameterRule> rulesTransStop = new HashSet<ParameterRule>();
        rulesTransStop.add(new ParameterRule(Parameter.Command, true));
        rulesTransStop.add(new ParameterRule(Parameter.AlternateMessageForRemoveCardPrompt, false));
        rulesTransStop.add(new ParameterRule(Parameter.ContactlessSignatureCheckResult, false));

        rules.put(Command.EMVTransactionStop, rulesTransStop);
    }

    /**
     * Returns the Set instance stored in the table rather than a copy, so a caller that changes it
     * changes the rules for every later lookup.
     */
    static Set<ParameterRule> getRules(Command c) {
        return rules.get(c);
    }

    /**
     * For example, a map holding only Command mapped to EMVCompleteTransaction returns
     * ResultofOnlineProcess, and adding that key makes it return null. Only keys are checked, so a
     * key mapped to null counts as present. Optional and unknown keys are never checked.
     */
    static Parameter findMissingRequired(Map<Parameter, Object> params) {
        Parameter ret = null;

        Object commandAsObject = params.get(Parameter.Command);
        // A missing Command key yields null and is reported as Parameter.Command; a value of any
        // other type throws ClassCastException from this cast.
        Command command = (Command) commandAsObject;
        if (command == null) {
            ret = Parameter.Command;
        } else {
            Set<ParameterRule> requiredForThisCommand = getRules(command);
            if (requiredForThisCommand != null) {
                // HashSet iteration does not follow the order of the add calls, so when several
                // required parameters are missing, which one is reported does not depend on that
                // order.
                for (ParameterRule rule : requiredForThisCommand) {
                    if (rule.isRequired()) {
                        if (!params.containsKey(rule.getParameter())) {
                            ret = rule.getParameter();
                            // Stops at the first gap, so callers learn about one missing parameter
                            // per call.
                            break;
                        }
                    }
                }
            }
        }

        return ret;
    }

}

/*
 * Imports offline transactions from older SQLCipher database files into the current transaction
 * store. legacyMigrations lists candidate files with databasesToMigrate and opens each with
 * openLegacyDatabase, using one key from getEncryptionKey. It reads qualifying rows through
 * queryOfflineTransactions, converts each with createTransactionEventFromCursor, and passes the
 * result to TransactionDBService.save. The save observables are merged and subscribed only after
 * every file has been read and closed, and their events, completion or error go to the caller.
 * importedRows keeps counting generated ids for the life of one instance.
 */
package com.norvivan.app.migration;

import android.content.Context;
import android.text.TextUtils;

import com.dorrinia.log.Log;
import com.dorrinia.util.ThreadUtils;
import com.crashlytics.android.Crashlytics;
import com.norvivan.library.legacy.data.dao.TransactionDBService;
import com.norvivan.library.legacy.data.domain.transaction.EncryptionType;
import com.norvivan.library.legacy.data.domain.transaction.TSYSTransactionEvent;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.domain.util.CreditCard;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscriber;

public class LegacyDatabaseMigration {

    /**
     * databasesToMigrate fills this in with the package name, so for package "p" the directory is
     * "/data/data/p/databases/", trailing slash included.
     */
    public static final String DB_PATH_FORMAT = "/data/data/%s/databases/";

    /**
     * Rows read so far. Rows saved within one second would all get the same offline id from
     * save, and each would replace the one before.
     */
    private int importedRows;

    /**
     * Returns a deferred Observable: nothing is scanned until it is subscribed, and each
     * subscription repeats the scan and the saves. The subscriber gets each saved TransactionEvent
     * through onNext, then one onCompleted, or one onError after all saves have ended. When
     * alreadyCompleted is true, it completes at once without touching any file.
     */
    public Observable<TransactionEvent> legacyMigrations(final Context context, final TransactionDBService dbService, final boolean alreadyCompleted){
        return Observable.create(new Observable.OnSubscribe<TransactionEvent>() {
            @Override
            public void call(final Subscriber<? super TransactionEvent> subscriber) {
                ThreadUtils.errorOnUIThread();

                if(alreadyCompleted){
                    subscriber.onCompleted();
                    return;
                }

                // Stays null while no file yields a qualifying row; that case is handled after the
                // loop so the subscriber still completes.
                Observable<TransactionEvent> mergedDbObservables = null;

                // Look for all possible database locations
                List<String> databases = databasesToMigrate(context.getPackageName());

                // Loop over each database, looking for offline transactions
                for(String database : databases) {

                    // Connect to database
                    SQLiteDatabase db = openLegacyDatabase(database, getEncryptionKey());

                    // Read offline transactions and transform into TransactionEvents
                    Cursor cursor = queryOfflineTransactions(db);
                    // Each qualifying row in the database file contributes one save.
                    while (cursor.moveToNext()) {
                        // Reads only the cursor's current row; the while condition is what moves
                        // the cursor forward.
                        TransactionEvent imported = createTransactionEventFromCursor(cursor);
                        Observable<TransactionEvent> transactionDBServiceObs = dbService.save(imported);
                        // Nests each save into one mergeDelayError chain; for example, three rows
                        // give mergeDelayError(mergeDelayError(s1, s2), s3). An error from one
                        // save is held until the others finish, so one failing row does not stop
                        // the rest. RxJava then delivers a single error, combining several into a
                        // CompositeException.
                        mergedDbObservables = mergedDbObservables == null ? transactionDBServiceObs : Observable.mergeDelayError(mergedDbObservables, transactionDBServiceObs);
                    }

                    // Close database
                    cursor.close();
                    // Closed inside the loop, so each file is released before the next one is
                    // opened; only the save observables outlive it.
                    db.close();
                }

                // The merged saves are subscribed here, after every cursor and file is closed, and
                // each callback forwards to the outer subscriber.
                if (mergedDbObservables != null) {
                    mergedDbObservables.subscribe(new Subscriber<TransactionEvent>() {
                        @Override
                        public void onCompleted() {
                            subscriber.onCompleted();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Forwards the error first and logs afterwards; with mergeDelayError
                            // this arrives only after every other save has finished.
                            subscriber.onError(e);
                            Crashlytics.log("Error migrating a v1 offline transactions");
                            Crashlytics.logException(e);
                        }

                        @Override
                        public void onNext(TransactionEvent transactionEvent) {
                            subscriber.onNext(transactionEvent);
                        }
                    });
                }else{
                    subscriber.onCompleted();
                }

                // Skipped by the early return for alreadyCompleted; on other paths it runs once
                // subscribe has returned.
                Log.v("Migration complete");
            }
        });
    }

    /**
     * Returns absolute paths of non-empty regular files whose name contains both ".db" and the
     * base name, excluding side files such as "-journal" or "-wal". For example,
     * "TransactionHistory.db" matches. The list is empty when the
     * directory is missing or listFiles returns null.
     */
    public List<String> databasesToMigrate(final String packageName) {
        String DB_PATH = String.format(DB_PATH_FORMAT, packageName);
        File dbDirectory = new File(DB_PATH);

        List<String> databases = new ArrayList<>();
        if (dbDirectory.exists() && dbDirectory.isDirectory()) {
            File[] files = dbDirectory.listFiles();
            if (files != null) {
                for (File database : files) {
                    // Zero-length files and directories are skipped, so an empty
                    // "TransactionHistory.db" is never opened.
                    if (database != null && database.length() > 0 && database.isFile()) {
                        // These are plain substring tests: "TransactionHistory2.db" and
                        // "OldTransactionHistory.db" both match, while "TransactionHistory.db-wal"
                        // is dropped by the ".db-" test.
                        boolean nameMatches = database.getName().contains(".db") && database.getName().contains(getDatabaseBaseName())
                                && !database.getName().contains(".db-");
                        if (nameMatches) {
                            databases.add(database.getAbsolutePath());
                        }
                    }
                }
            }
        }

        return databases;
    }


    /**
     * Opens the file with the given key and runs the hook's postKey step once the key is applied.
     * legacyMigrations passes only paths that databasesToMigrate found on disk.
     */
    public SQLiteDatabase openLegacyDatabase(final String databaseLocation, final String key) {
        SQLiteDatabaseHook sqLiteDatabaseHook = new SQLiteDatabaseHook() {
            @Override
            public void preKey(SQLiteDatabase sqLiteDatabase) { }
            @Override
            public void postKey(SQLiteDatabase sqLiteDatabase) {
                // SQLCipher's cipher_migrate upgrades a file written in an older SQLCipher format
                // so it can be read here. It needs the key set first, which is why it runs in
                // postKey and not in preKey.
                sqLiteDatabase.rawExecSQL("PRAGMA cipher_migrate");
            }
        };
        return SQLiteDatabase.openOrCreateDatabase(databaseLocation, key, null, sqLiteDatabaseHook);
    }

    /**
     * This method and getDatabaseBaseName wrap SQLiteHelper's key and base name as instance
     * methods, so a subclass can supply other values to legacyMigrations and databasesToMigrate.
     */
    public String getEncryptionKey(){
        return LegacyDatabaseMigration.SQLiteHelper.getEncryptionKey();
    }

    /**
     * Selects rows where Status is "2" and RunOffline is not "0", ordered oldest TransactionTime
     * first. The values are passed as bind arguments.
     */
    public Cursor queryOfflineTransactions(final SQLiteDatabase db) {
        String selectionString = SQLiteHelper.COL_STATUS + " = ? AND " + SQLiteHelper.COL_RUN_OFFLINE + " != ?";
        String[] selectionArgs = {"2", "0"};
        // Oldest-first order means the save calls are made in TransactionTime order. The
        // projection is GetAllRowNames, which includes the implicit rowid.
        return db.query(SQLiteHelper.TABLE_NAME, SQLiteHelper.GetAllRowNames(), selectionString, selectionArgs, null, null, SQLiteHelper.COL_TRANSACTION_TIME + " ASC", null);
    }

    /**
     * Builds one TransactionEvent from the cursor's current row without moving the cursor.
     * getColumnIndex returns -1 for a column the cursor lacks, so a field is set only when its
     * column is present and otherwise keeps the event's default. The call also advances
     * importedRows whenever it must generate a transaction id.
     */
    public TransactionEvent createTransactionEventFromCursor(final Cursor cursor) {
        int index = -1;

        TransactionEvent record = new TransactionEvent();

        // This default applies to cursors without a RunOffline column; the RunOffline step below
        // overwrites it when the column exists.
        record.setProcessOffline(true);

        index = cursor.getColumnIndex(SQLiteHelper.COL_TRANSACTION_STATE);
        // Only the column's presence is tested and the stored state is never read, so every
        // imported event is marked INCOMPLETE.
        if (index != -1) {
            record.setTransactionState(TSYSTransactionEvent.State.INCOMPLETE);
        }

        index = cursor.getColumnIndex(SQLiteHelper.COL_CARD_NUMBER);
        if (index != -1) {
            record.updateCardNumber(cursor.getString(index));
        }

        index = cursor.getColumnIndex(SQLiteHelper.COL_AMOUNT);
        if (index != -1) {
            record.setTransactionAmount(cursor.getLong(index), 0f);
        }

        index = cursor.getColumnIndex(SQLiteHelper.COL_SALES_TAX);
        if (index != -1) {
            record.setManualSalesTax(cursor.getLong(index));
        }

        index = cursor.getColumnIndex(SQLiteHelper.COL_TIP);
        if (index != -1) {
            record.setTip(cursor.getLong(index));
        }

        index = cursor.getColumnIndex(SQLiteHelper.COL_CARD_HOLDER_NAME);
        if (index != -1) {
            record.setCardholderName(cursor.getString(index));
        }

        index = cursor.getColumnIndex(SQLiteHelper.COL_INVOICE_NUMBER);
        if (index != -1) {
            record.setInvoice(cursor.getString(index));
        }

        index = cursor.getColumnIndex(SQLiteHelper.COL_AVSCODE);
        if (index != -1) {
            record.setAvsCode(cursor.getString(index));
        }

        index = cursor.getColumnIndex(SQLiteHelper.COL_AUTHCODE);
        if (index != -1) {
            record.setAuthCode(cursor.getString(index));
        }

        index = cursor.getColumnIndex(SQLiteHelper.COL_CARD_TYPE);
        if (index != -1) {
            // The stored integer is mapped through CreditCard.apiCardTypeForIntType, not kept as
            // read.
            record.setCardType(CreditCard.apiCardTypeForIntType(cursor.getInt(index)));
        }

        index = cursor.getColumnIndex(SQLiteHelper.COL_STATUS);
        if (index != -1) {
            // For rows from queryOfflineTransactions, fromCode receives the status code the query
            // filtered on.
            record.setTransactionStatus(TSYSTransactionEvent.Status.fromCode(cursor.getInt(index)));
        }

        index = cursor.getColumnIndex(SQLiteHelper.COL_CVV_CODE);
        if (index != -1) {
            record.setCvvCode(cursor.getString(index));
        }

        index = cursor.getColumnIndex(SQLiteHelper.COL_ZIP_CODE);
        if (index != -1) {
            record.updateZipCode(cursor.getString(index));
        }

        index = cursor.getColumnIndex(SQLiteHelper.COL_EXPIRATION_DATE);
        if (index != -1) {
            record.updateExpirationDate(cursor.getString(index));
        }

        index = cursor.getColumnIndex(SQLiteHelper.COL_TRACK1);
        if (index != -1) {
            record.setTrack1(cursor.getString(index));
        }

        index = cursor.getColumnIndex(SQLiteHelper.COL_TRACK2);
        if (index != -1) {
            record.setTrack2(cursor.getString(index));
        }

        index = cursor.getColumnIndex(SQLiteHelper.COL_TRACK3);
        if (index != -1) {
            record.setTrack3(cursor.getString(index));
        }

        index = cursor.getColumnIndex(SQLiteHelper.COL_EMULATED_TRACK);
        if (index != -1) {
            record.setEmulatedTrackData(cursor.getString(index));
        }

        index = cursor.getColumnIndex(SQLiteHelper.COL_TRANSACTION_ID);
        if (index != -1) {
            record.setTransactionId(cursor.getString(index));
        }
        // Also covers a TransactionID column that holds null or an empty string. The fallback is
        // the 14-digit yyyyMMddHHmmss timestamp, then the counter, then "OFFLINE". With
        // importedRows at 3, the id ends in "3OFFLINE" and the counter moves to 4. Because the
        // stored id is read first, it always takes priority.
        if (TextUtils.isEmpty(record.getTransactionId())) {
            record.setTransactionId(DateTime.now().toString("yyyyMMddHHmmss") + importedRows++ + "OFFLINE");
        }

        index = cursor.getColumnIndex(SQLiteHelper.COL_KSN);
        if (index != -1) {
            record.setKsn(cursor.getString(index));
        }

        index = cursor.getColumnIndex(SQLiteHelper.COL_RUN_OFFLINE);
        if (index != -1) {
            // Any non-zero stored value gives true; zero gives false.
            record.setProcessOffline(cursor.getInt(index) != 0);
        }

        index = cursor.getColumnIndex(SQLiteHelper.COL_RETURNED_AMOUNT);
        if (index != -1) {
            record.setReturnedAmount(cursor.getLong(index));
        }

        index = cursor.getColumnIndex(SQLiteHelper.COL_ENCRYPTION_TYPE);
        if (index != -1) {
            try {
                // valueOf needs the exact, case-sensitive constant name, so a stored "none" falls
                // back to NONE. A null string throws NullPointerException, which the same catch
                // handles.
                record.setEncryptionType(EncryptionType.valueOf(cursor.getString(index)));
            } catch (Exception e) {
                // Fallback for any missing or unrecognized enum values
                record.setEncryptionType(EncryptionType.NONE);
            }
        }

        index = cursor.getColumnIndex(SQLiteHelper.COL_RECEIPT);
        if (index != -1) {
            record.setCustomerReceipt(cursor.getString(index));
        }

        return record;
    }

    /**
     * databasesToMigrate matches this name as a substring of each file name.
     */
    public String getDatabaseBaseName() {
        return SQLiteHelper.DATABASE_NAME;
    }

    // Table and column definitions of the legacy transaction database.
    public static class SQLiteHelper {

        /**
         * Name of the database where the transaction information is stored.
         **/
        private static final String DATABASE_NAME = "TransactionHistory";

        /**
         * Name of the table where the transaction information is stored.
         **/
        public static final String TABLE_NAME = "TransactionEvents";

        /**
         * These variables are the names of the columns that will be used in the Database
         **/
        public static final String COL_TRANSACTION_TIME = "TransactionTime";
        public static final String COL_CARD_NUMBER = "CardNumber";
        public static final String COL_EXPIRATION_DATE = "ExpirationDate";
        public static final String COL_TIP = "Tip";
        public static final String COL_SALES_TAX = "SalesTax";
        public static final String COL_AMOUNT = "Amount";
        public static final String COL_CARD_HOLDER_EMAIL = "CardHolderEmail";
        public static final String COL_CARD_HOLDER_NAME = "CardHolderName";
        public static final String COL_INVOICE_NUMBER = "InvoiceNumber";
        public static final String COL_AVSCODE = "AVSCode";
        public static final String COL_AUTHCODE = "AuthCode";
        public static final String COL_CARD_TYPE = "CardType";
        /**
         * queryOfflineTransactions filters on this column, and the value is decoded with
         * Status.fromCode.
         */
        public static final String COL_STATUS = "Status";
        public static final String COL_PAYMENT_TYPE = "PaymentState";
        public static final String COL_CVV_CODE = "CVVCode";
        public static final String COL_ZIP_CODE = "Zip";
        /**
         * SQLite's implicit row id, requested by name in the projection.
         */
        public static final String COL_ROW_ID = "rowid";
        public static final String COL_TRACK1 = "Track1";
        public static final String COL_TRACK2 = "Track2";
        public static final String COL_TRACK3 = "Track3";
        public static final String COL_TRANSACTION_ID = "TransactionID";
        public static final String COL_SIGNATURE_LOC = "Signature";
        public static final String COL_TENDERED = "TenderedCash";
        public static final String COL_TRANSACTION_STATE = "TransactionState";
        /**
         * Serves both as a query filter and as the source of the event's processOffline flag.
         */
        public static final String COL_RUN_OFFLINE = "RunOffline";
        public static final String COL_RETURNED_AMOUNT = "ReturnedAmount";
        public static final String COL_ENCRYPTION_TYPE = "EncryptionType";
        public static final String COL_TRANSACTION_TYPE = "TransactionType";
        public static final String COL_WAS_VIEWED = "WasViewed";
        public static final String COL_KSN = "KSN";

        // TODO: separate response code and message?
        public static final String COL_STATUS_MESSAGE = "StatusMessage";
        public static final String COL_RESPONSE_CODE = "ResponseCode";
        public static final String COL_RESPONSE_MESSAGE = "ResponseMessage";
        public static final String COL_EMULATED_TRACK = "EmulatedTrack";
        public static final String COL_RECEIPT = "Receipt";

        /**
         * Array used to get all of the rows from the Database.
         **/
        public static final String[] GetAllRowNames() {
            // Builds a new array on each call, so a caller may change it freely.
            // createTransactionEventFromCursor looks columns up by name, so the order here does
            // not affect it.
            return new String[]{
                    COL_TRANSACTION_TIME,
                    COL_CARD_NUMBER,
                    COL_EXPIRATION_DATE,
                    COL_TIP,
                    COL_SALES_TAX,
                    COL_AMOUNT,
                    COL_CARD_HOLDER_EMAIL,
                    COL_CARD_HOLDER_NAME,
                    COL_INVOICE_NUMBER,
                    COL_AVSCODE,
                    COL_AUTHCODE,
                    COL_CARD_TYPE,
                    COL_STATUS,
                    COL_TRANSACTION_TYPE,
                    COL_CVV_CODE,
                    COL_ZIP_CODE,
                    COL_ROW_ID,
                    COL_TRACK1,
                    COL_TRACK2,
                    COL_TRACK3,
                    COL_TRANSACTION_ID,
                    COL_SIGNATURE_LOC,
                    COL_PAYMENT_TYPE,
                    COL_TRANSACTION_STATE,
                    COL_TENDERED,
                    COL_RUN_OFFLINE,
                    COL_WAS_VIEWED,
                    COL_RETURNED_AMOUNT,
                    COL_ENCRYPTION_TYPE,
                    COL_RESPONSE_CODE,
                    COL_RESPONSE_MESSAGE,
                    COL_STATUS_MESSAGE,
                    COL_EMULATED_TRACK,
                    COL_RECEIPT
            };
        }

        /**
         * Every file that databasesToMigrate finds is opened with this one key, so changing the
         * string changes what openLegacyDatabase hands to SQLCipher for all of them.
         */
        public static String getEncryptionKey(){
            return "class com.norvivan.transit.TransactionEvent$SQLiteHelpercom.tsys.transit";
        }
    }


}

/*
 * Runs the DB services against the database that TSYSData.init opens, on Robolectric. Each test
 * first requires databaseAvailable to emit true. It then drives one service's Rx calls on a single
 * worker thread, blocks for their results, and reads the outcome back through the same service.
 * The tests cover the customer lifecycle, replacing tax-category links, discount links filtered by
 * association status, importing offline rows from a legacy SQLCipher file into the transactions
 * table, and keeping an offline sale pending after the upload is refused. The database is closed
 * and the worker stopped after every test.
 */
package com.norvivan.library.legacy.data.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentValues;

import com.norvivan.app.migration.LegacyDatabaseMigration;
import com.norvivan.library.legacy.data.api.response.transaction.SaleResponse;
import com.norvivan.library.legacy.data.TSYSData;
import com.norvivan.library.legacy.data.domain.customer.Customer;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.product.CategoryDiscountLink;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.product.ProductCategory;
import com.norvivan.library.legacy.data.domain.product.ProductDiscountLink;
import com.norvivan.library.legacy.data.domain.product.ProductTaxCategoryLink;
import com.norvivan.library.legacy.data.domain.product.TaxCategory;
import com.norvivan.library.legacy.data.domain.transaction.EncryptionType;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import se.emilsjolander.sprinkles.CursorList;
import se.emilsjolander.sprinkles.ModelList;

/**
 * The database opened through TSYSData (all its migrations) and used through the DB services.
 * The services refuse the main thread, so each call runs on a worker.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseServicesTest {

    /**
     * A single thread, so the calls of one test run one at a time in the order they are submitted.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Before
    public void openDatabase() throws Exception {
        TSYSData.init(RuntimeEnvironment.getApplication(), TSYSData.DEFAULT_DATABASE_NAME, null);
        // Only the availability check goes to the worker, because the services refuse the main
        // thread and init is called from the test thread.
        assertTrue(offMain(() -> TSYSData.databaseAvailable().toBlocking().single()));
    }

    @After
    public void closeDatabase() {
        TSYSData.closeDatabase();
        // shutdownNow interrupts a call that is still running and drops queued ones, so nothing
        // outlives the test.
        worker.shutdownNow();
    }

    private <T> T offMain(Callable<T> call) throws Exception {
        // Waits at most 30 seconds. A timeout fails with TimeoutException, and an error thrown
        // inside the call arrives wrapped in ExecutionException, which the refused-sale test
        // relies on.
        return worker.submit(call).get(30, TimeUnit.SECONDS);
    }

    @Test
    public void customerSavesUpdatesByKeyIsFoundAndDeleted() throws Exception {
        CustomerDBService service = new CustomerDBService();
        Customer customer = new Customer();
        customer.setCustomerCode("C1");
        customer.setFirstName("Ana");
        customer.setLastName("Smith");
        customer.setEmail("ana@example.org");
        customer.setStatus("ACTIVE");
        offMain(() -> service.save(customer).toBlocking().single());
        customer.setLastName("Jones");
        // Saving the same object a second time must update the stored customer: the lookup by
        // email below has to see the new last name.
        offMain(() -> service.save(customer).toBlocking().single());

        // The arguments are a value and the column to match it in.
        Customer byEmail = offMain(() -> service.get("ana@example.org", "email").toBlocking().single());
        assertEquals("Jones", byEmail.getLastName());

        // The list query selects two columns only; the split search term matches both names.
        CursorList<Customer> found = offMain(() -> service.search(Arrays.asList("id", "first_name"),
                new String[]{"ACTIVE"}, "ana jones", new String[]{"last_name"}, false).get());
        assertEquals(1, found.size());
        assertEquals("Ana", found.get(0).getFirstName());
        // The last name is null because last_name is not among the selected columns, even though
        // the search term matched it.
        assertNull(found.get(0).getLastName());
        // A CursorList holds an open cursor, so it is closed once read.
        found.close();

        assertTrue(offMain(byEmail::delete));
        // After the delete, looking up the customer code in the id column must yield null.
        assertNull(offMain(() -> service.get("C1", "id").toBlocking().single()));
    }

    @Test
    public void updateTaxCategoryReplacesTheProductsLinks() throws Exception {
        TaxCategoryDBService service = new TaxCategoryDBService();
        TaxCategory state = taxCategory("STATE", "ACTIVE");
        TaxCategory city = taxCategory("CITY", "INACTIVE");
        ModelList<TaxCategory> categories = new ModelList<>();
        categories.addAll(Arrays.asList(state, city));
        // Both categories are stored by one save of the ModelList.
        offMain(() -> service.save(categories).toBlocking().single());

        Product product = new Product();
        product.setProductCode("P1");
        // This creates the first link, P1 to STATE, which the update below must replace.
        offMain(() -> service.setTaxCategory(product, state).toBlocking().single());

        // The stored link is deleted and only the category not marked for removal is linked.
        state.setAssociationStatus("REMOVE_ALL");
        city.setAssociationStatus("ADD");
        product.setTaxCategories(new ArrayList<>(Arrays.asList(state, city)));
        // Each product in the list is processed against its current in-memory tax categories.
        offMain(() -> service.updateTaxCategory(Collections.singletonList(product)).toBlocking().single());

        CursorList<ProductTaxCategoryLink> links = offMain(() -> service.findTaxCategoryLink("P1", true).get());
        assertEquals(1, links.size());
        assertEquals("CITY", links.get(0).getTaxCategoryId());
        // The link must carry the category's own status, so CITY's INACTIVE is copied into it.
        assertEquals("INACTIVE", links.get(0).getTaxStatus());
        links.close();

        // A product left with no tax category keeps none of its links.
        product.setTaxCategories(new ArrayList<>());
        offMain(() -> service.updateTaxCategory(Collections.singletonList(product)).toBlocking().single());
        CursorList<ProductTaxCategoryLink> left = offMain(() -> service.findTaxCategoryLink("P1", true).get());
        // Zero links remain, so the update also deletes when the product's list is empty.
        assertEquals(0, left.size());
        left.close();
    }

    @Test
    public void discountsMarkedForRemovalAreNotLinkedToAProductOrCategoryWithoutLinks() throws Exception {
        DiscountDBService service = new DiscountDBService();
        // Arguments are the discount code, the name and the status.
        Discount kept = Discount.fromRow("11", "Kept", "ACTIVE");
        Discount removed = Discount.fromRow("12", "Removed", "ACTIVE");
        ModelList<Discount> discounts = new ModelList<>();
        discounts.addAll(Arrays.asList(kept, removed));
        offMain(() -> service.save(discounts).toBlocking().single());
        // The mark is set after the save, on the in-memory object that the link updates read.
        removed.setAssociationStatus(Discount.ASSOCIATION_STATUS_REMOVE);

        Product product = new Product();
        product.setProductCode("P1");
        product.setDiscounts(new ArrayList<>(Arrays.asList(kept, removed)));
        offMain(() -> service.updateProductDiscount(Collections.singletonList(product)).toBlocking().single());
        CursorList<ProductDiscountLink> productLinks = offMain(() -> service.findProductDiscountLink("P1").get());
        assertEquals(1, productLinks.size());
        // Of the two discounts given, only code 11 is linked, because 12 carries the remove
        // status.
        assertEquals("11", productLinks.get(0).getDiscountCode());
        productLinks.close();

        ProductCategory category = ProductCategory.newCategory("C1", "Drinks", "", true);
        category.setDiscounts(new ArrayList<>(Arrays.asList(kept, removed)));
        // The same filter applies to category links: C1 ends with one link, to discount 11.
        offMain(() -> service.updateCategoryDiscount(Collections.singletonList(category)).toBlocking().single());
        CursorList<CategoryDiscountLink> categoryLinks = offMain(() -> service.findCategoryDiscountLink("C1").get());
        assertEquals(1, categoryLinks.size());
        assertEquals("11", categoryLinks.get(0).getDiscountCode());
        categoryLinks.close();
    }

    /**
     * Builds an unsaved category at a fixed 6.0 rate; only the name and the status vary between
     * calls.
     */
    private static TaxCategory taxCategory(String name, String status) {
        TaxCategory category = new TaxCategory();
        category.setCategoryName(name);
        category.setTaxRate("6.0");
        category.setStatus(status);
        return category;
    }

    @Test
    public void legacyOfflineTransactionIsCarriedIntoTheTransactionsTable() throws Exception {
        LegacyDatabaseMigration migration = new LegacyDatabaseMigration();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "TransactionHistory.db");
        // The file is opened with the migration's own key, so the rows are written just as the
        // migration later reads them.
        SQLiteDatabase legacy = migration.openLegacyDatabase(file.getPath(), migration.getEncryptionKey());
        StringBuilder columns = new StringBuilder();
        // Every legacy column is declared as TEXT. rowid is skipped because SQLite gives each
        // ordinary table one of its own. For columns a and b the builder yields "a TEXT,b TEXT",
        // with no comma before the first.
        for (String column : LegacyDatabaseMigration.SQLiteHelper.GetAllRowNames()) {
            if (!"rowid".equals(column)) {
                columns.append(columns.length() == 0 ? "" : ",").append(column).append(" TEXT");
            }
        }
        legacy.execSQL("CREATE TABLE TransactionEvents(" + columns + ")");
        // Three rows differ only in the run-offline flag and the amount. The first has flag 0, the
        // other two flag 1.
        legacy.insert("TransactionEvents", null, legacyRow("2", "0", "4111111111111111", "500"));
        legacy.insert("TransactionEvents", null, legacyRow("2", "1", "4111111111111111", "1250"));
        legacy.insert("TransactionEvents", null, legacyRow("2", "1", "4111111111111111", "700"));

        // The cursor must yield exactly two rows, as many as have the run-offline flag 1.
        Cursor cursor = migration.queryOfflineTransactions(legacy);
        assertTrue(cursor.moveToNext());
        TransactionEvent imported = migration.createTransactionEventFromCursor(cursor);
        assertTrue(cursor.moveToNext());
        TransactionEvent next = migration.createTransactionEventFromCursor(cursor);
        assertFalse(cursor.moveToNext());
        cursor.close();
        // The cursor and the legacy file are closed before anything is written to the new
        // database.
        legacy.close();

        // Both pending rows are kept, each under its own id, though saved within one second.
        TransactionDBService service = new TransactionDBService(null, null);
        offMain(() -> service.save(imported).toBlocking().single());
        offMain(() -> service.save(next).toBlocking().single());
        // Two outstanding transactions are required, one per imported row.
        assertEquals(2, (int) offMain(() -> service.outstandingTransactions().toBlocking().single().size()));
        // The imported transaction carries an offline id.
        assertTrue(imported.isTransactionIdOffline());

        // Reading back by the imported id must keep the amount, the plain card number, encryption
        // type NONE and the offline flag.
        TransactionEvent stored = offMain(() -> service.get(imported.getTransactionId()).toBlocking().single());
        assertEquals(imported.getTransactionAmount(), stored.getTransactionAmount());
        assertEquals("4111111111111111", stored.getCardNumber());
        assertEquals(EncryptionType.NONE, stored.getEncryptionType());
        assertTrue(stored.isProcessOffline());
    }

    /**
     * Fills only the columns the migration is tested on; every value is a string, to match the
     * TEXT columns.
     */
    private static ContentValues legacyRow(String status, String runOffline, String card, String amount) {
        ContentValues row = new ContentValues();
        row.put(LegacyDatabaseMigration.SQLiteHelper.COL_STATUS, status);
        row.put(LegacyDatabaseMigration.SQLiteHelper.COL_RUN_OFFLINE, runOffline);
        row.put(LegacyDatabaseMigration.SQLiteHelper.COL_CARD_NUMBER, card);
        row.put(LegacyDatabaseMigration.SQLiteHelper.COL_AMOUNT, amount);
        row.put(LegacyDatabaseMigration.SQLiteHelper.COL_ENCRYPTION_TYPE, "NONE");
        row.put(LegacyDatabaseMigration.SQLiteHelper.COL_EXPIRATION_DATE, "1");
        row.put(LegacyDatabaseMigration.SQLiteHelper.COL_TRANSACTION_TIME, "1");
        return row;
    }

    @Test
    public void anOfflineSaleIsKeptWhenTheGatewayAnswersWithoutATransactionId() throws Exception {
        TransactionDBService service = new TransactionDBService(null, null);
        TransactionEvent offline = new TransactionEvent();
        offline.setProcessOffline(true);
        offline.setTransactionAmount(2500, 0f);
        offline.updateCardNumber("4111111111111111");
        // The sale is stored locally first, so it counts as outstanding before any upload.
        offMain(() -> service.save(offline).toBlocking().single());

        // Sent by the sync, the sale is refused before the gateway gives it an id.
        SaleResponse refused = new SaleResponse();
        refused.setStatus("FAIL");
        refused.setResponseCode("F9901");
        // The refusal carries only status, code and message; it never sets a transaction id.
        refused.setResponseMessage("Format Error / Invalid Field Details.");
        try {
            // updateFromRemote must fail on this response. offMain reports that failure as
            // ExecutionException, so reaching fail means it succeeded.
            offMain(() -> service.updateFromRemote(offline, refused).toBlocking().single());
            fail("the refusal is reported");
        } catch (ExecutionException expected) {
            // still pending, to be sent again
        }
        // The count stays at one, so the refused sale is still pending to be sent again.
        assertEquals(1, (int) offMain(() -> service.outstandingTransactions().toBlocking().single().size()));
    }
}

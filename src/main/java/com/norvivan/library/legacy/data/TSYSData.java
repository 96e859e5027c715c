/*
 * Sets up an encrypted SQLCipher database through the Sprinkles ORM and builds its schema step by
 * step with a chain of migrations. init loads the native libraries and opens Sprinkles with the
 * given name and key provider. It then registers column serializers for enum, date, cart,
 * order-status, payment and list field types, and adds twenty-one migrations in a fixed order;
 * each migration is raw SQL that relies on tables made by the ones before it. databaseAvailable
 * wraps the Sprinkles database check in an Rx Observable, closeDatabase drops the Sprinkles
 * instances, and a private Gson-based serializer stores whole objects as JSON text.
 */
package com.norvivan.library.legacy.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dorrinia.util.ThreadUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvivan.library.hardware.domainobjects.PaymentCardData;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalRequest;
import com.norvivan.library.legacy.data.api.service.OrderApiService;
import com.norvivan.library.legacy.data.domain.enums.TransactionType;
import com.norvivan.library.legacy.data.domain.transaction.EncryptionType;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEventCart;
import com.norvivan.library.legacy.data.util.serializer.CartProductsSerializer;
import com.norvivan.library.legacy.data.util.serializer.EncryptionTypeSerializer;
import com.norvivan.library.legacy.data.util.serializer.NullableDateSerializer;
import com.norvivan.library.legacy.data.util.serializer.OrderStatusSerializer;
import com.norvivan.library.legacy.data.util.serializer.ProductModifierDetailsSerializer;
import com.norvivan.library.legacy.data.util.serializer.TransactionTypeSerializer;
import com.norvivan.library.logging.CoreLogger;

import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

import net.sqlcipher.SQLException;
import net.sqlcipher.database.SQLiteDatabase;

import rx.Observable;
import rx.Subscriber;

import se.emilsjolander.sprinkles.Migration;
import se.emilsjolander.sprinkles.Sprinkles;
import se.emilsjolander.sprinkles.exceptions.SprinklesNotInitializedException;
import se.emilsjolander.sprinkles.typeserializers.SqlType;
import se.emilsjolander.sprinkles.typeserializers.TypeSerializer;

/**
 * This class is responsible for the database initialization process and the library close method.
 */

public class TSYSData {
    /**
     * Description: The default database name.
     */
    public static final String DEFAULT_DATABASE_NAME = "tsys-data.db";

    /**
     * Description: The version passed to Sprinkles when the database is initialized.
     */
    public static final int DB_VERSION = 0;

    /**
     * Description: The argument key for the encryption key.
     */
    public static final String SEK = "com.norvivan.data.arg.sek";

    /**
     * Named logger. The v18 and v19 migrations use it to record that they ran.
     */
    private static final Logger LOGGER = CoreLogger.get().init(TSYSData.class, "Database_TSYS");

    /**
     * Description:
     * This method initializes one-time functions when library is first loaded.
     *
     * @param appContext            The context used for DB connection.
     * @param dbName                The database name.
     * @param encryptionKeyProvider The security key provider used for encryption/decryption.
     */
    public static void init(Context appContext, String dbName, Sprinkles.EncryptionKeyProvider encryptionKeyProvider) {

        // SQLCipher's native libraries must be loaded before any encrypted database is opened, so
        // this call has to come before Sprinkles.init.
        SQLiteDatabase.loadLibs(appContext);
        // The key provider is handed to Sprinkles, which opens the database named dbName. The
        // serializers and migrations below are all registered on the instance returned here.
        Sprinkles sprinkles = Sprinkles.init(appContext, dbName, DB_VERSION, encryptionKeyProvider);
        // Each registration binds a Java field type to a converter, so columns of that type are
        // packed on write and unpacked on read. Model fields of these types depend on the
        // registration being present.
        sprinkles.registerType(EncryptionType.class, new EncryptionTypeSerializer());
        sprinkles.registerType(TransactionType.class, new TransactionTypeSerializer());
        sprinkles.registerType(Date.class, new NullableDateSerializer());
        sprinkles.registerType(TransactionEventCart.class, new CartProductsSerializer());
        sprinkles.registerType(OrderApiService.OrderStatus.class, new OrderStatusSerializer());
        // One generic Gson serializer class is used for both payment types. Each instance keeps
        // its own target class so that Gson knows what to build when it decodes the stored JSON.
        sprinkles.registerType(PaymentTerminalRequest.class, new GsonTypeSerializer<>(PaymentTerminalRequest.class));
        sprinkles.registerType(PaymentCardData.class, new GsonTypeSerializer<>(PaymentCardData.class));
        // Registration is by raw class and generics are erased, so any field declared as List goes
        // through this one serializer whatever its element type.
        sprinkles.registerType(List.class, new ProductModifierDetailsSerializer());

        // Migrations are added in version order, and the order matters because later ones change
        // tables that earlier ones create. For example, v2 adds quantity to the products table
        // from v1, and v12 alters orderproductdetails from v4. A new migration belongs after v21.
        sprinkles.addMigration(v1Migration());
        sprinkles.addMigration(v2Migration());
        sprinkles.addMigration(v3Migration());
        sprinkles.addMigration(v4Migration());
        sprinkles.addMigration(v5Migration());
        sprinkles.addMigration(v6Migration());
        sprinkles.addMigration(v7Migration());
        sprinkles.addMigration(v8Migration());
        sprinkles.addMigration(v9Migration());
        sprinkles.addMigration(v10Migration());
        sprinkles.addMigration(v11Migration());
        sprinkles.addMigration(v12Migration());
        sprinkles.addMigration(v13Migration());
        sprinkles.addMigration(v14Migration());
        sprinkles.addMigration(v15Migration());
        sprinkles.addMigration(v16Migration());
        sprinkles.addMigration(v17Migration());
        sprinkles.addMigration(v18Migration());
        sprinkles.addMigration(v19Migration());
        sprinkles.addMigration(v20Migration());
        sprinkles.addMigration(v21Migration());
    }

    /**
     * Adds two nullable TEXT columns to the orderproductdetails table created in v4. Rows that
     * already exist get NULL in both.
     */
    private static void addVariationAndModifierColumnsToOrder(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE orderproductdetails ADD variation TEXT;");
        db.execSQL("ALTER TABLE orderproductdetails ADD modifiers TEXT;");
    }

    /**
     * Used by v14 on the product_to_modifiers table that v13 creates, so it must run after v13.
     */
    private static void addDefaultStatusColumnToProductToModifierTable(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE product_to_modifiers ADD isDefault TEXT;");
    }

    /**
     * Base schema: transactions, merchant, users, roles, products, product categories, tax
     * categories, customers, and the link tables between products and categories and taxes.
     */
    private static Migration v1Migration() {
        return new Migration() {
            @Override
            protected void doMigration(SQLiteDatabase db) {
                createTransactionEventTable(db);
                createMerchantTable(db);
                createUserTable(db);
                createRoleTable(db);
                createProductTable(db);
                createProductCategoryTable(db);
                createProductCategoryLinkTable(db);
                createTaxCategoryTable(db);
                createProductTaxCategoryTable(db);
                createCustomerTable(db);
            }
        };
    }

    /**
     * Adds a quantity column to the products table made in v1.
     */
    private static Migration v2Migration() {
        return new Migration() {
            @Override
            protected void doMigration(SQLiteDatabase db) {
                alterProductTable(db);
            }
        };
    }

    /**
     * Adds the discount tables, links between discounts and products or categories, and a
     * discounts_amount column on transactions.
     */
    private static Migration v3Migration() {
        return new Migration() {
            @Override
            protected void doMigration(SQLiteDatabase db) {
                createDiscountTable(db);
                createDiscountReasonTable(db);
                createProductDiscountTable(db);
                createCategoryDiscountTable(db);
                addTransactionDiscountColumns(db);
            }
        };
    }

    /**
     * Creates the orders table and its five detail tables.
     */
    private static Migration v4Migration() {
        return new Migration() {
            @Override
            protected void doMigration(SQLiteDatabase db) {
                createOrderTransactionTables(db);
            }
        };
    }

    /**
     * Drops ordertransactiondiscounts before recreating it, because CREATE TABLE fails on a name
     * that already exists. Rows stored there before this migration are discarded.
     */
    private static Migration v5Migration() {
        return new Migration() {
            @Override
            protected void doMigration(SQLiteDatabase db) {
                dropOrderTransactionDiscountTable(db);
                createOrderTransactionDiscountTable(db);
            }
        };
    }

    /**
     * Adds host_transaction_id to transactions.
     */
    private static Migration v6Migration() {
        return new Migration() {
            @Override
            protected void doMigration(SQLiteDatabase db) {
                addHostTransactionIdColumn(db);
            }
        };
    }

    /**
     * Adds quantity_tracking to products.
     */
    private static Migration v7Migration() {
        return new Migration() {
            @Override
            protected void doMigration(SQLiteDatabase db) {
                addQuantityTrackingColumn(db);
            }
        };
    }

    /**
     * Adds orderDate and orderTime to orders.
     */
    private static Migration v8Migration() {
        return new Migration() {
            @Override
            protected void doMigration(SQLiteDatabase db) {
                addOrderTimeDateColumns(db);
            }
        };
    }

    /**
     * First modifiers table, which holds a product_code column pointing at products.
     */
    private static Migration v9Migration() {
        return new Migration() {
            @Override
            protected void doMigration(SQLiteDatabase db) {
                createModifiersTable(db);
            }
        };
    }

    /**
     * Variations table, tied to products through product_code.
     */
    private static Migration v10Migration() {
        return new Migration() {
            @Override
            protected void doMigration(SQLiteDatabase db) {
                createVariationsTable(db);
            }
        };
    }

    /**
     * Adds isDefault to modifiers. The v13 rebuild copies only six named columns, so this column
     * does not survive past v13.
     */
    private static Migration v11Migration() {
        return new Migration() {
            @Override
            protected void doMigration(SQLiteDatabase db) {
                addModifierDefaultColumns(db);
            }
        };
    }

    /**
     * Lets each ordered product line carry its variation and modifiers as text.
     */
    private static Migration v12Migration() {
        return new Migration() {
            @Override
            protected void doMigration(SQLiteDatabase db) {
                addVariationAndModifierColumnsToOrder(db);
            }
        };
    }

    /**
     * The mapping table is created first. modifiers is then rebuilt without product_code, so links
     * between modifiers and products live only in product_to_modifiers from here on.
     */
    private static Migration v13Migration() {
        return new Migration() {
            @Override
            protected void doMigration(SQLiteDatabase db) {
                createModifierToProductMappingTable(db);
                dropProductCodeFromModifiersTable(db);
            }
        };
    }

    /**
     * Moves the default flag onto each modifier-product pair by adding isDefault to
     * product_to_modifiers.
     */
    private static Migration v14Migration() {
        return new Migration() {
            @Override
            protected void doMigration(SQLiteDatabase db) {
                addDefaultStatusColumnToProductToModifierTable(db);
            }
        };
    }

    /**
     * Drops modifiers and recreates it with the same six columns the v13 rebuild left, and every
     * modifier row is discarded. DROP runs first so that the CREATE below does not hit an existing
     * table.
     */
    private static Migration v15Migration() {
        return new Migration() {
            @Override
            protected void doMigration(SQLiteDatabase db) {
                db.execSQL(String.format(
                        "DROP TABLE %s;", "modifiers"));

                // Every fragment ends in a comma, so the last one also separates the columns from
                // the key clause. The final SQL reads "CREATE TABLE modifiers ( id TEXT, name
                // TEXT, price TEXT, desc TEXT, status TEXT, association_status TEXT,PRIMARY KEY
                // (id));".
                StringBuilder sb = new StringBuilder();
                sb.append(String.format(
                        " %s TEXT,", "id"));
                sb.append(String.format(
                        " %s TEXT,", "name"));
                sb.append(String.format(
                        " %s TEXT,", "price"));
                sb.append(String.format(
                        " %s TEXT,", "desc"));
                sb.append(String.format(
                        " %s TEXT,", "status"));
                sb.append(String.format(
                        " %s TEXT,", "association_status"));
                String sql = "";
                sql += String.format(
                        "CREATE TABLE %s (%s PRIMARY KEY (%s));",
                        "modifiers", sb.toString(), "id");
                db.execSQL(sql);
            }
        };
    }


    private static Migration v16Migration() {
        return new Migration() {
            @Override
            protected void doMigration(SQLiteDatabase db) {
                // Option rows keyed per variation. v19 later rebuilds this table.
                createVariationOptionsTable(db);
            }
        };
    }

    private static Migration v17Migration() {
        return new Migration() {
            @Override
            protected void doMigration(SQLiteDatabase db) {
                alterTaxCategoryTable(db);
            }
        };
    }

    /**
     * Run by v17. Adds a nullable productAssociation TEXT column to taxcategories.
     */
    private static void alterTaxCategoryTable(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE taxcategories ADD productAssociation TEXT;");
    }


    private static Migration v18Migration() {
        return new Migration() {
            @Override
            protected void doMigration(SQLiteDatabase db) {
                // The log line is written before the ALTER statements, so it appears even if one
                // of them fails.
                LOGGER.info("Performing V18 Migration - Adding EMV Columns to TransactionEvent table");
                alterTransactionEventTableAddEmvColumns(db);
            }
        };
    }

    /**
     * Adds seven nullable TEXT columns holding EMV receipt data to transactions. Existing rows get
     * NULL in each.
     */
    private static void alterTransactionEventTableAddEmvColumns(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE transactions ADD emv_host_reference_number TEXT;");
        db.execSQL("ALTER TABLE transactions ADD emv_tc TEXT;");
        db.execSQL("ALTER TABLE transactions ADD emv_tvr TEXT;");
        db.execSQL("ALTER TABLE transactions ADD emv_aid TEXT;");
        db.execSQL("ALTER TABLE transactions ADD emv_tsi TEXT;");
        db.execSQL("ALTER TABLE transactions ADD emv_atc TEXT;");
        db.execSQL("ALTER TABLE transactions ADD emv_app_lab TEXT;");
    }

    /**
     * SQLite gives a column declared BOOLEAN numeric affinity, so this flag is stored as a number.
     * Rows from before v21 hold NULL.
     */
    private static void alterTransactionEventTableAddStoreAndForwardColumns(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE transactions ADD store_and_forward BOOLEAN;");
    }

    /**
     * Defined above v20 and v19 in this file, but the order migrations run in comes from the
     * sequence of addMigration calls in init, not from where they sit here.
     */
    private static Migration v21Migration() {
        return new Migration() {
            @Override
            protected void doMigration(SQLiteDatabase db) {
                alterTransactionEventTableAddStoreAndForwardColumns(db);
            }
        };
    }

    private static Migration v20Migration() {
        return new Migration() {
            @Override
            protected void doMigration(SQLiteDatabase db) {
                // Both payload columns are TEXT. That matches the TEXT type of the Gson serializer
                // registered in init for PaymentTerminalRequest and PaymentCardData, and
                // EXTERNAL_REFERENCE_ID keys one row per reference.
                db.execSQL("CREATE TABLE STORE_AND_FORWARD (EXTERNAL_REFERENCE_ID TEXT PRIMARY KEY, PAYMENT_TERMINAL_REQUEST TEXT, PAYMENT_CARD_DATA TEXT);");
            }
        };
    }

    private static Migration v19Migration() {
        return new Migration() {
            @Override
            protected void doMigration(SQLiteDatabase db) {
                // Replaces variationOptions with a copy that has the same columns and primary key
                // but no foreign key to variations.
                LOGGER.info("Performing V19 Migration - Removing Foreign Key constraint from VariationOption table");
                migrateVariationOptionTableToRemoveForeignKeyConstraint(db);
            }
        };
    }

    /**
     * Rebuilds the table in four ordered steps. Renaming first frees the name for the new table;
     * rows are copied before the old table is dropped; and the drop must come last or the data is
     * lost. Column lists are spelled out so the copy does not depend on column order.
     */
    private static void migrateVariationOptionTableToRemoveForeignKeyConstraint(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE variationOptions RENAME TO existingRecords");
        db.execSQL("CREATE TABLE variationOptions(fk_variation_id INTEGER,vo_name TEXT,vo_value TEXT,vo_desc TEXT,vo_status TEXT,PRIMARY KEY(fk_variation_id, vo_name));");

        db.execSQL("INSERT INTO variationOptions(fk_variation_id,vo_name,vo_value,vo_desc,vo_status)SELECT fk_variation_id,vo_name,vo_value,vo_desc,vo_status FROM existingRecords;");

        db.execSQL("DROP TABLE existingRecords");
    }

    /**
     * Removes product_code by rebuilding the table. It creates TMP_MODIFIERS with the six kept
     * columns, copies them in, drops modifiers and renames the copy. The INSERT lists columns in
     * the same order as the CREATE because it gives no target column list.
     */
    private static void dropProductCodeFromModifiersTable(SQLiteDatabase db) {
        final String TMP_MODIFIERS = "TMP_MODIFIERS";
        String sql = "";
        sql += "CREATE TABLE " + TMP_MODIFIERS;
        sql += " ( id TEXT,";
        sql += "name TEXT,";
        sql += "price TEXT,";
        sql += "desc TEXT,";
        sql += "status TEXT,";
        sql += "association_status TEXT,";
        sql += "PRIMARY KEY (id));";
        db.execSQL(sql);
        sql = "";
        sql += "INSERT INTO " + TMP_MODIFIERS + " SELECT ";
        sql += "id,";
        sql += "name,";
        sql += "price,";
        sql += "desc,";
        sql += "status,";
        sql += "association_status";
        sql += " FROM modifiers;";
        db.execSQL(sql);
        sql = "";
        sql += "DROP TABLE modifiers;";
        db.execSQL(sql);
        sql = "";
        sql += "ALTER TABLE " + TMP_MODIFIERS + " RENAME TO modifiers";
        db.execSQL(sql);
    }

    /**
     * The composite key allows each modifier-product pair only once. Deleting a modifier or a
     * product deletes its pairs through the cascades.
     */
    private static void createModifierToProductMappingTable(SQLiteDatabase db) {
        String sql = "";
        sql += "CREATE TABLE ";
        sql += "product_to_modifiers(";
        sql += "modifier_id TEXT,";
        sql += "product_id TEXT,";
        sql += "PRIMARY KEY(modifier_id,product_id), ";
        sql += "FOREIGN KEY(modifier_id) REFERENCES modifiers(id) ON DELETE CASCADE, ";
        sql += "FOREIGN KEY(product_id) REFERENCES products(id) ON DELETE CASCADE);";
        db.execSQL(sql);
    }

    /**
     * The v1 transactions table. Later migrations add discounts_amount, host_transaction_id, the
     * EMV columns and store_and_forward to it.
     */
    private static void createTransactionEventTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transactions(id TEXT PRIMARY KEY, api_card_type TEXT, auth_code TEXT, avs_code TEXT, card_number TEXT, name TEXT, customer_receipt TEXT, cvv_code TEXT, date TEXT, time TEXT, email TEXT, emulated_track_data TEXT, enc_type INTEGER, transaction_type INTEGER, status_message TEXT,expiration_date TEXT, ext_ref_id TEXT, invoice TEXT, ksn TEXT, merchant_receipt TEXT, operator_id TEXT, order_number TEXT, zip_code TEXT, response_code TEXT, response_message TEXT, transaction_mid TEXT, track3 TEXT, track1 TEXT, track2 TEXT, tip INTEGER, amount INTEGER, address_line_one TEXT,tendered INTEGER, returned_amount INTEGER, sales_tax INTEGER, transaction_state INTEGER, status INTEGER, offline INTEGER, card_type INTEGER, customer_code INTEGER,cart_info TEXT,card_data_source TEXT);");
    }

    private static void createMerchantTable(SQLiteDatabase db) {
        // device_id is the key, so the table holds one merchant row per device id.
        db.execSQL("CREATE TABLE merchant(device_id TEXT PRIMARY KEY UNIQUE, card_types TEXT, support_email TEXT, support_phone TEXT, id TEXT, name TEXT, address TEXT, transaction_key TEXT);");
    }

    private static void createUserTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE users(u_id TEXT PRIMARY KEY UNIQUE, u_company_name TEXT, u_department TEXT, u_email_id TEXT, u_first_name TEXT, u_last_name TEXT, u_phone_number TEXT, u_role_name TEXT, u_user_status INTEGER, u_role_id INTEGER);");
    }

    private static void createRoleTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE roles(r_id INTEGER PRIMARY KEY UNIQUE, r_role_name TEXT, r_status INTEGER, r_user_count INTEGER);");
    }

    private static void createProductTable(SQLiteDatabase db) {
        // Product ids are TEXT here, while the modifiers and variations tables from v9 and v10
        // declare product_code as INTEGER when referencing them.
        db.execSQL("CREATE TABLE products(id TEXT PRIMARY KEY UNIQUE, status TEXT,name TEXT,price INTEGER,deactivated INTEGER,discount_eligible INTEGER,upc TEXT,desc TEXT);");
    }

    private static void createProductCategoryTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE productcategories(id INTEGER PRIMARY KEY UNIQUE, name TEXT,desc TEXT,status TEXT);");

    }

    private static void createProductCategoryLinkTable(SQLiteDatabase db) {
        // Link table between categories and products. The composite key stops duplicate pairs, and
        // deleting either side removes the link.
        db.execSQL("CREATE TABLE productcategorylinks(fk_product_category_id INTEGER,fk_product_id TEXT,PRIMARY KEY(fk_product_category_id,fk_product_id), FOREIGN KEY(fk_product_category_id) REFERENCES productcategories(id) ON DELETE CASCADE, FOREIGN KEY(fk_product_id) REFERENCES products(id) ON DELETE CASCADE);");
    }

    private static void createTaxCategoryTable(SQLiteDatabase db) {
        // Tax rate is stored as TEXT. v17 later adds productAssociation.
        db.execSQL("CREATE TABLE taxcategories(id TEXT PRIMARY KEY UNIQUE, status TEXT,rate TEXT);");
    }

    private static void createProductTaxCategoryTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE producttaxcategorylinks(fk_tax_category_id TEXT,fk_product_id TEXT,PRIMARY KEY(fk_tax_category_id,fk_product_id), FOREIGN KEY(fk_tax_category_id) REFERENCES taxcategories(id) ON DELETE CASCADE, FOREIGN KEY(fk_product_id) REFERENCES products(id) ON DELETE CASCADE);");
    }

    private static void createCustomerTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE customers(id TEXT PRIMARY KEY UNIQUE,external_customer_number TEXT,first_name TEXT,last_name TEXT,email TEXT,phone TEXT,status TEXT,last_transaction_time INTEGER,last_transaction_amount INTEGER,last_transaction_id INTEGER,address_line_1 TEXT,address_line_2 TEXT,city TEXT,zip_code TEXT,state TEXT,business_name TEXT,tax_id TEXT);");
    }

    private static void alterProductTable(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE products ADD quantity INTEGER;");
    }

    private static void createDiscountTable(SQLiteDatabase db) {
        // percentage is declared DECIMAL, while the discounts table in v0Migration declares it
        // TEXT.
        db.execSQL("CREATE TABLE discounts(id INTEGER PRIMARY KEY UNIQUE,name TEXT,desc TEXT,type TEXT,percentage DECIMAL,amount INTEGER,qualifying_amount INTEGER,max_discount_amount INTEGER,start_date TEXT,end_date TEXT,status TEXT,stackable TEXT,applicable_to_transaction TEXT,applicable_to_product TEXT);");
    }

    private static void createDiscountReasonTable(SQLiteDatabase db) {
        // A single column with no key, so the same reason can be stored more than once.
        db.execSQL("CREATE TABLE discount_reasons(reason TEXT);");
    }

    private static void createProductDiscountTable(SQLiteDatabase db) {
        // Same composite-key and cascade pattern as the other link tables, here between discounts
        // and products.
        db.execSQL("CREATE TABLE productdiscountlink(discount_id TEXT,product_id TEXT,PRIMARY KEY(discount_id,product_id), FOREIGN KEY(discount_id) REFERENCES discounts(id) ON DELETE CASCADE, FOREIGN KEY(product_id) REFERENCES products(id) ON DELETE CASCADE);");
    }

    private static void createCategoryDiscountTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE categoryDiscountLink(discount_id TEXT,category_id TEXT,PRIMARY KEY(discount_id,category_id), FOREIGN KEY(discount_id) REFERENCES discounts(id) ON DELETE CASCADE, FOREIGN KEY(category_id) REFERENCES productcategories(id) ON DELETE CASCADE);");
    }

    private static void addTransactionDiscountColumns(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE transactions ADD discounts_amount INTEGER;");
    }

    /**
     * orders is created first, and the other five tables reference orders(orderId) with ON DELETE
     * CASCADE.
     */
    private static void createOrderTransactionTables(SQLiteDatabase db) {
        createOrderTransactionTable(db);
        createOrderProductDetailsTable(db);
        createOrderProductDiscountDetailsTable(db);
        createOrderProductTaxDetailsTable(db);
        createOrderTransactionDiscountDetailTable(db);
        createOrderTransactionDiscountTable(db);

    }

    private static void dropOrderTransactionDiscountTable(SQLiteDatabase db) {
        // Fails if the table is missing. v5 runs it only after v4 has created the table.
        db.execSQL("DROP TABLE ordertransactiondiscounts;");
    }

    private static void createOrderTransactionDiscountTable(SQLiteDatabase db) {
        // Order-level discounts with no primary key, so one order may hold several rows.
        db.execSQL("CREATE TABLE ordertransactiondiscounts(orderId TEXT,discountname TEXT,amount TEXT,percentage TEXT,FOREIGN KEY(orderId) REFERENCES orders(orderId) ON DELETE CASCADE); CREATE INDEX ordertransactiondiscounts_IDX ON ordertransactiondiscounts(orderId);");
    }

    private static void addHostTransactionIdColumn(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE transactions ADD host_transaction_id INTEGER;");
    }

    private static void addQuantityTrackingColumn(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE products ADD quantity_tracking TEXT;");
    }

    private static void addOrderTimeDateColumns(SQLiteDatabase db) {
        // Two separate ALTER statements, because each one adds a single column.
        db.execSQL("ALTER TABLE orders ADD orderDate TEXT;");
        db.execSQL("ALTER TABLE orders ADD orderTime TEXT;");
    }

    private static void createModifiersTable(SQLiteDatabase db) {
        // Rows removed from products cascade to their modifiers through product_code until v13
        // removes that column.
        db.execSQL("CREATE TABLE modifiers(id TEXT,name TEXT,product_code INTEGER,price TEXT,desc TEXT,status TEXT,association_status TEXT,PRIMARY KEY(id),FOREIGN KEY(product_code) REFERENCES products(id) ON DELETE CASCADE); CREATE INDEX ordertransactiondiscounts_IDX ON modifiers(product_code);");
    }

    private static void addModifierDefaultColumns(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE modifiers ADD isDefault TEXT;");
    }

    private static void createVariationsTable(SQLiteDatabase db) {
        // Variations keep inventory fields next to price and activity, and are removed along with
        // their product.
        db.execSQL("CREATE TABLE variations(v_id TEXT,v_name TEXT,v_desc TEXT,v_sku TEXT,v_price TEXT,v_active TEXT,product_code INTEGER,inventory_id INTEGER,available_inventory INTEGER,inventory_tracking TEXT,PRIMARY KEY(v_id),FOREIGN KEY(product_code) REFERENCES products(id) ON DELETE CASCADE); CREATE INDEX ordertransactiondiscounts_IDX ON variations(product_code);");
    }

    private static void createVariationOptionsTable(SQLiteDatabase db) {
        // fk_variation_id is INTEGER while variations.v_id is TEXT. v19 later drops this foreign
        // key.
        db.execSQL("CREATE TABLE variationOptions(fk_variation_id INTEGER,vo_name TEXT,vo_value TEXT,vo_desc TEXT,vo_status TEXT,PRIMARY KEY(fk_variation_id, vo_name),FOREIGN KEY(fk_variation_id) REFERENCES variations(v_id) ON DELETE CASCADE); ");
    }

    private static void createOrderTransactionTable(SQLiteDatabase db) {
        // One row per orderId. All amounts and timestamps are stored as TEXT.
        db.execSQL("CREATE TABLE orders(orderId TEXT,customerCode TEXT,firstName TEXT,lastName TEXT,customerPhone TEXT,orderNotes TEXT,orderTimestamp TEXT,orderServiceTimestamp TEXT,orderStatus TEXT,totalAmount TEXT,PRIMARY KEY(orderId));");
    }

    private static void createOrderProductDetailsTable(SQLiteDatabase db) {
        // The key is (orderId, productCode), so a product appears at most once per order.
        db.execSQL("CREATE TABLE orderproductdetails(orderId TEXT,productCode TEXT,productName TEXT,price TEXT,quantity TEXT,measurementUnit TEXT,PRIMARY KEY(orderId, productCode), FOREIGN KEY(orderId) REFERENCES orders(orderId) ON DELETE CASCADE);");
    }

    private static void createOrderProductDiscountDetailsTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE orderproductdiscountdetails(orderId TEXT,productCode TEXT,productDiscountName TEXT,productDiscountAmount TEXT,productDiscountPercentage TEXT,productDiscountType TEXT,FOREIGN KEY(orderId) REFERENCES orders(orderId) ON DELETE CASCADE); CREATE INDEX orderproductdiscountdetails_IDX ON orderproductdiscountdetails(orderId, productCode);");
    }

    private static void createOrderProductTaxDetailsTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE orderproducttaxdetails(orderId TEXT,productCode TEXT,productTaxName TEXT,productTaxAmount TEXT,productTaxPercentage TEXT,FOREIGN KEY(orderId) REFERENCES orders(orderId) ON DELETE CASCADE); CREATE INDEX orderproducttaxdetails_IDX ON orderproducttaxdetails(orderId, productCode);");
    }

    private static void createOrderTransactionDiscountDetailTable(SQLiteDatabase db) {
        // At most one total row per order, keyed by orderId.
        db.execSQL("CREATE TABLE ordertransactiondiscountdetails(orderId TEXT,totalAmount TEXT,PRIMARY KEY(orderId), FOREIGN KEY(orderId) REFERENCES orders(orderId) ON DELETE CASCADE);");
    }

    /**
     * Creates customfields along with modifiers, variations and discounts tables that have INTEGER
     * ids, a different layout from the tables v1, v3, v9 and v10 create.
     */
    public static Migration v0Migration() {
        return new Migration() {
            @Override
            protected void doMigration(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE customfields(fk_product_id TEXT,name TEXT,type TEXT,value TEXT,PRIMARY KEY(name, fk_product_id), FOREIGN KEY(fk_product_id) REFERENCES products(id) ON DELETE CASCADE);");
                db.execSQL("CREATE TABLE modifiers(id INTEGER PRIMARY KEY,name TEXT,desc TEXT,price TEXT,status TEXT);");
                db.execSQL("CREATE TABLE variations(v_id INTEGER PRIMARY KEY,v_name TEXT,v_desc TEXT,v_price TEXT,v_active TEXT);");
                db.execSQL("CREATE TABLE discounts(id INTEGER PRIMARY KEY UNIQUE,name TEXT,desc TEXT,type TEXT,percentage TEXT,amount INTEGER,qualifying_amount INTEGER,max_discount_amount INTEGER,start_date TEXT,end_date TEXT,status TEXT,stackable TEXT,applicable_to_transaction TEXT,applicable_to_product TEXT);");
            }
        };
    }

    /**
     * Description: This method checks whether the database is available or not.
     */
    public static Observable<Boolean> databaseAvailable() {
        // Observable.create defers the work until subscription and runs it on the subscriber's
        // thread, so callers choose the thread with their Rx schedulers.
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // Called before any database access, so the check below only runs after this call
                // returns.
                ThreadUtils.errorOnUIThread();
                boolean verified;
                try {
                    // Only a missing Sprinkles init or an SQLCipher SQLException is turned into
                    // onError. The return stops onNext from firing after the error.
                    verified = Sprinkles.verifyDatabase();
                } catch (SprinklesNotInitializedException | SQLException e) {
                    subscriber.onError(e);
                    return;
                }
                // On success it emits exactly one Boolean and then completes.
                subscriber.onNext(verified);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Description: This method drops the current database instances.
     */
    public static void closeDatabase() {
        // Drops the Sprinkles instances that init set up.
        Sprinkles.dropInstances();
    }

    /**
     * Stores any object as a JSON string in one TEXT column. The Class is kept because erased
     * generics leave Gson no other way to know the target type when decoding.
     */
    private static class GsonTypeSerializer<T> implements TypeSerializer<T> {
        private final Class<T> mClass;

        GsonTypeSerializer(Class<T> tClass) {
            mClass = tClass;
        }

        @Override
        public T unpack(Cursor c, String column) {
            // A NULL column gives a null string, and Gson's fromJson returns null for null input,
            // so stored NULLs come back as null objects.
            String json = c.getString(c.getColumnIndex(column));
            Gson gson = new GsonBuilder().create();
            return gson.fromJson(json, mClass);
        }

        @Override
        public void pack(T object, ContentValues cv, String column) {
            // A new Gson instance is built for each call. A null object encodes as the text "null"
            // rather than SQL NULL.
            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(object);
            cv.put(column, json);
        }


        @Override
        public String toSql(T object) {
            Gson gson = new GsonBuilder().create();
            return gson.toJson(object);
        }

        @Override
        public SqlType getSqlType() {
            // TEXT matches the JSON string that pack writes.
            return SqlType.TEXT;
        }
    }
}

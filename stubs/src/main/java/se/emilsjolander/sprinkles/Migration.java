package se.emilsjolander.sprinkles;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Stand-in for the Sprinkles ORM (a fork, not served): one schema step, added with
 * Sprinkles.addMigration; it runs once, inside a transaction, when the database's stored version
 * is below its place in the list.
 */
public abstract class Migration {

    protected abstract void doMigration(SQLiteDatabase db);
}

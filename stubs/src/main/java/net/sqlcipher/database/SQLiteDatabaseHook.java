package net.sqlcipher.database;

/**
 * Stand-in for SQLCipher's SQLiteDatabaseHook: called around the (here not applied) key when a
 * database is opened through the net.sqlcipher SQLiteDatabase stand-in.
 * (The whole net.sqlcipher stand-in hands on to android.database.sqlite; the passphrase is
 * accepted and not applied.)
 */
public interface SQLiteDatabaseHook {

    void preKey(SQLiteDatabase database);

    void postKey(SQLiteDatabase database);
}

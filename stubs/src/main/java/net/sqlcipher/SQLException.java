package net.sqlcipher;

/**
 * Stand-in for SQLCipher's net.sqlcipher.SQLException: the error the database stand-in reports
 * when Android's SQLite fails underneath it.
 * (The whole net.sqlcipher stand-in hands on to android.database.sqlite; the passphrase is
 * accepted and not applied.)
 */
public class SQLException extends android.database.SQLException {

    public SQLException(String message) {
        super(message);
    }

    public SQLException(String message, Throwable cause) {
        super(message, cause);
    }
}

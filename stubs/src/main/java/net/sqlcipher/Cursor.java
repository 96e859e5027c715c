package net.sqlcipher;

/**
 * Stand-in for SQLCipher's net.sqlcipher.Cursor (its native libraries load on no JVM): the
 * cursor type handed out by the net.sqlcipher SQLiteDatabase stand-in, an Android cursor as is.
 * (The whole net.sqlcipher stand-in hands on to android.database.sqlite; the passphrase is
 * accepted and not applied.)
 */
public interface Cursor extends android.database.Cursor {
}

package se.emilsjolander.sprinkles.typeserializers;

/**
 * Stand-in for the Sprinkles ORM (a fork, not served): the column type a TypeSerializer stores.
 */
public enum SqlType {
    TEXT,
    INTEGER
}

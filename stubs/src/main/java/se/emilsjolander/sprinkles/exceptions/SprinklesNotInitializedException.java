package se.emilsjolander.sprinkles.exceptions;

/**
 * Stand-in for the Sprinkles ORM (a fork, not served): thrown when the database is used before
 * Sprinkles.init or after Sprinkles.dropInstances.
 */
public class SprinklesNotInitializedException extends RuntimeException {

    public SprinklesNotInitializedException() {
        super("Sprinkles.init has not been called");
    }
}

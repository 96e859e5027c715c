package se.emilsjolander.sprinkles;

/**
 * Stand-in for the Sprinkles ORM (a fork, not served): builds queries over raw SQL. The
 * arguments fill the SQL's ? placeholders as bound parameters (in their String form).
 */
public final class Query {

    private Query() {
    }

    public static <T extends Model> OneQuery<T> one(Class<T> modelClass, String sql, Object... args) {
        return new OneQuery<>(modelClass, sql, toArgs(args));
    }

    public static <T extends Model> ManyQuery<T> many(Class<T> modelClass, String sql, Object... args) {
        return new ManyQuery<>(modelClass, sql, toArgs(args));
    }

    /** Every row of the model's table. */
    public static <T extends Model> ManyQuery<T> all(Class<T> modelClass) {
        return many(modelClass, "SELECT * FROM " + ModelInfo.of(modelClass).requireTable());
    }

    private static String[] toArgs(Object[] args) {
        if (args == null || args.length == 0) {
            return null;
        }
        String[] strings = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            strings[i] = args[i] == null ? null : args[i].toString();
        }
        return strings;
    }
}

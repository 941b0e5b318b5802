package typeregistry;

/** One registered conversion in a bucketed type registry: from modelClass to resultClass. */
public final class TypeEntry {
    public final Class modelClass;
    public final Class resultClass;

    public TypeEntry(Class modelClass, Class resultClass) {
        this.modelClass = modelClass;
        this.resultClass = resultClass;
    }
}

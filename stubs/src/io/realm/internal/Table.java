// Stand-in for Realm Java (native engine, doesn't run on the JVM): the table of one model class, named
// "class_" + the class's simple name.
package io.realm.internal;

public class Table {
    private final Class<?> modelClass;

    public Table(Class<?> modelClass) {
        this.modelClass = modelClass;
    }

    public String getName() {
        return "class_" + modelClass.getSimpleName();
    }
}

// Stand-in for LitePal (org.litepal), not served by the registry: the query returned by
// LitePal.where(...), holding the where-clause and its arguments.
package org.litepal;

import org.litepal.crud.ModelTables;

import java.util.List;

public class FluentQuery {

    private final String where;
    private final String[] args;

    FluentQuery(String where, String[] args) {
        this.where = where;
        this.args = args;
    }

    /**
     * Returns the rows of modelClass's table matching the conditions, in insertion order.
     */
    public <T> List<T> find(Class<T> modelClass) {
        return ModelTables.query(modelClass, where, args);
    }
}

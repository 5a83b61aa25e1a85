// Stand-in for LitePal (org.litepal), not served by the registry: the base class of models,
// saved as rows of a SQLite table named after the model class.
package org.litepal.crud;

public abstract class LitePalSupport {

    /**
     * Inserts this object as a new row of its class's table.
     *
     * @return true if the row was written
     */
    public boolean save() {
        return ModelTables.insert(this);
    }
}

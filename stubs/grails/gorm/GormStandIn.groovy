/*
 * Plain stand-in for GORM: adds to each enhanced entity class what Grails injects and the project
 * calls, kept in memory: static list(), save() and a per-instance errors map (field to code).
 */
package grails.gorm

class GormStandIn {
    private static final Map errorsByRow = new WeakHashMap()

    static void enhance(Class... classes) {
        classes.each { Class c ->
            List rows = []
            c.metaClass.static.list = { -> new ArrayList(rows) }
            c.metaClass.getErrors = { -> errorsByRow.get(delegate, [:]) }
            c.metaClass.save = { ->
                delegate.id = rows.size() + 1L
                rows << delegate
                delegate
            }
        }
    }
}

/*
 * Plain stand-in for GORM, in memory: static list(), save(), validate() by the rules of the
 * class's <Entity>Constraints script, and an errors map (field to code) per instance.
 */
package grails.gorm

class GormStandIn {
    private static final Map errorsByRow = new WeakHashMap()

    static void enhance(Class... classes) {
        classes.each { Class c ->
            List rows = []
            Map rules = [:]
            try {
                Script script = Class.forName(c.name + 'Constraints', true, c.classLoader).newInstance()
                script.metaClass.methodMissing = { String field, args -> rules[field] = args[0] }
                script.run()
                script.binding.constraints.call()
            } catch (ClassNotFoundException ignored) {
            }
            c.metaClass.static.list = { -> new ArrayList(rows) }
            // Errors are a plain map from field to code here, unlike GORM, where errors is a
            // Spring Errors object.
            c.metaClass.getErrors = { -> errorsByRow.get(delegate, [:]) }
            c.metaClass.validate = { ->
                def row = delegate
                row.errors.clear()
                rules.each { String field, Map rule ->
                    def value = row[field]
                    String code = value == null ? (rule.nullable == false ? 'nullable' : null) :
                            rule.blank == false && !value.trim() ? 'blank' :
                            rule.maxSize && value.size() > rule.maxSize ? 'maxSize.exceeded' :
                            rule.unique && rows.any { !it.is(row) && it[field] == value } ? 'unique' : null
                    if (code) row.errors[field] = code
                }
                row.errors.isEmpty()
            }
            c.metaClass.save = { ->
                if (!delegate.validate()) return null
                delegate.id = rows.size() + 1L
                rows << delegate
                delegate
            }
        }
    }
}

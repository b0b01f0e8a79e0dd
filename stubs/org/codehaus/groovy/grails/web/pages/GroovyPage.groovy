/*
 * Plain stand-in for the Grails page host: only what a compiled page calls, writing to the binding's
 * out; static HTML parts are the lines of a resource named after the page class.
 */
package org.codehaus.groovy.grails.web.pages

abstract class GroovyPage extends Script {
    Map jspTags
    @Lazy private List htmlParts = getClass().getResource(getClass().name + '.html').readLines('UTF-8')

    Writer getOut() { binding.out }

    Writer getCodecOut() { out }

    void registerSitemeshPreprocessMode() {}

    def propertyMissing(String name) { null }

    void printHtmlPart(int index) {
        out.print(htmlParts[index])
    }

    def hasErrors(Map attrs, body) {
        attrs.bean?.errors?.get(attrs.field) ? body : ''
    }

    /**
     * Only message, select and datePicker are handled here and any other tag prints nothing,
     * unlike Grails, which runs the named tag; message prints its default without looking up the
     * code.
     */
    void invokeTag(String name, String namespace, int line, Map attrs, int bodyIndex) {
        if (name == 'message') {
            out.print(attrs.default)
        } else if (name == 'select') {
            select(attrs, attrs.from, { it[attrs.optionKey] }, attrs.optionValue ?: { it }, attrs.value)
        } else if (name == 'datePicker') {
            Calendar date = Calendar.instance
            if (attrs.value) date.time = attrs.value
            int year = date.get(Calendar.YEAR)
            out.print("<input type=\"hidden\" name=\"${attrs.name}\" value=\"date.struct\" />")
            select(name: attrs.name + '_day', 1..31, date.get(Calendar.DAY_OF_MONTH))
            select(name: attrs.name + '_month', 1..12, date.get(Calendar.MONTH) + 1)
            select(name: attrs.name + '_year', (year - 100)..(year + 100), year)
        }
    }

    private void select(Map attrs, items, Closure key = { it }, Closure label = { it }, value) {
        out.print("<select id=\"${attrs.id ?: attrs.name}\" name=\"${attrs.name}\"")
        if (attrs.required != null) out.print(' required=""')
        if (attrs['class']) out.print(" class=\"${attrs['class']}\"")
        out.print('>')
        items.each {
            String selected = value != null && String.valueOf(key(it)) == value.toString() ? ' selected="selected"' : ''
            out.print("<option value=\"${key(it)}\"$selected>${label(it)}</option>")
        }
        out.print('</select>')
    }
}

import grails.gorm.GormStandIn
import org.junit.Test
import se.valberix.tp.vagval.admin.core.entity.*

class FormPageTest {
    String render(instance) {
        def html = new StringWriter()
        def page = new gsp_tpVagvalAdminWeb_logiskAdress_form_gsp(binding: new Binding(out: html, logiskAdressInstance: instance))
        page.init()
        page.run()
        html.toString()
    }

    @Test
    void blankFormListsSavedRowsAndFilledFormPreselectsThemAndMarksTheFieldInError() {
        GormStandIn.enhance(RivVersion, Tjanstekontrakt, LogiskAdressat, Tjanstekomponent, LogiskAdress)
        // R0 is saved first, so it takes id 1 and the instance's R1 takes id 2; each other class
        // holds one row, with id 1.
        new RivVersion(namn: 'R0').save()
        def instance = new LogiskAdress(rivVersion: new RivVersion(namn: 'R1').save(), tjanstekontrakt: new Tjanstekontrakt(namnrymd: 'urn:a').save(),
                logiskAdressat: new LogiskAdressat(hsaId: 'A1', beskrivning: 'Lab').save(), tjansteproducent: new Tjanstekomponent(hsaId: 'P1', beskrivning: 'Prod').save(),
                fromTidpunkt: Date.parse('yyyy-MM-dd', '2013-02-05'), tomTidpunkt: Date.parse('yyyy-MM-dd', '2014-11-30'))
        String html = render(null)
        ['Riv Version', 'Tjanstekontrakt', 'Logisk Adressat', 'Tjansteproducent', 'From Tidpunkt', 'Tom Tidpunkt'].each {
            assert html.contains(">$it<span class=\"required-indicator\">")
        }
        assert html.contains('<select id="rivVersion" name="rivVersion.id" required="" class="many-to-one"><option value="1">R0</option><option value="2">R1</option></select>')
        ['urn:a', 'A1 - Lab', 'P1 - Prod'].each { assert html.contains("<option value=\"1\">$it</option>") }
        // Date pickers always select a day, month and year (today's when empty), so their selects
        // are cut out before looking for 'selected'.
        assert !html.replaceAll(/Tidpunkt_.*?<\/select>/, '').contains('selected') && !html.contains('error')

        // Setting an error code directly makes hasErrors mark only this field.
        instance.errors.tjanstekontrakt = 'nullable'
        html = render(instance)
        assert html.contains('<option value="2" selected="selected">R1</option>')
        ['urn:a', 'A1 - Lab', 'P1 - Prod'].each { assert html.contains("<option value=\"1\" selected=\"selected\">$it</option>") }
        // Ten selections: one for each of the four associations plus three for each of the two
        // date pickers.
        assert html.findAll('selected="selected"').size() == 10 && html.contains('<input type="hidden" name="fromTidpunkt" value="date.struct" />')
        assert html =~ /fromTidpunkt_day">.*?"5" selected.*?_month">.*?"2" selected.*?_year">.*?"2013" selected.*?"30" selected.*?"11" selected.*?"2014" selected/
        assert html.findAll(/fieldcontain (\w*) required"><label for="(\w+)"/) { all, marker, field -> "$marker$field" } ==
                ['rivVersion', 'errortjanstekontrakt', 'logiskAdressat', 'tjansteproducent', 'fromTidpunkt', 'tomTidpunkt']
    }
}

import grails.gorm.GormStandIn
import org.junit.Before
import org.junit.Test
import se.valberix.tp.vagval.admin.core.entity.*

class FormPageTest {
    RivVersion riv
    Tjanstekontrakt kontrakt
    LogiskAdressat adressat
    Tjanstekomponent producent

    @Before
    void saveRows() {
        GormStandIn.enhance(RivVersion, Tjanstekontrakt, LogiskAdressat, Tjanstekomponent, LogiskAdress)
        new RivVersion(namn: 'RIVTABP20').save()
        riv = new RivVersion(namn: 'RIVTABP21').save()
        kontrakt = new Tjanstekontrakt(namnrymd: 'urn:a').save()
        adressat = new LogiskAdressat(hsaId: 'A1', beskrivning: 'Lab').save()
        producent = new Tjanstekomponent(hsaId: 'P1', beskrivning: 'Prod').save()
    }

    String render(instance) {
        def html = new StringWriter()
        def page = new gsp_tpVagvalAdminWeb_logiskAdress_form_gsp(binding: new Binding(out: html, logiskAdressInstance: instance))
        page.init()
        page.run()
        html.toString()
    }

    @Test
    void blankFormListsEverySavedRowAndSelectsNothing() {
        String html = render(null)
        ['Riv Version', 'Tjanstekontrakt', 'Logisk Adressat', 'Tjansteproducent', 'From Tidpunkt', 'Tom Tidpunkt'].each {
            assert html.contains(">$it<span class=\"required-indicator\">")
        }
        assert html.contains('<select id="rivVersion" name="rivVersion.id" required="" class="many-to-one"><option value="1">RIVTABP20</option><option value="2">RIVTABP21</option></select>')
        assert html.contains('<option value="1">urn:a</option>')
        assert html.contains('<option value="1">A1 - Lab</option>')
        assert html.contains('<option value="1">P1 - Prod</option>')
        assert !html.replaceAll(/name="\w+Tidpunkt_.*?<\/select>/, '').contains('selected')
        assert !html.contains('error')
    }

    @Test
    void filledFormPreselectsItsRowsAndDatesAndMarksOnlyTheFieldInError() {
        def instance = new LogiskAdress(rivVersion: riv, tjanstekontrakt: kontrakt, logiskAdressat: adressat, tjansteproducent: producent,
                fromTidpunkt: Date.parse('yyyy-MM-dd', '2013-02-05'), tomTidpunkt: Date.parse('yyyy-MM-dd', '2014-11-30'))
        instance.errors.tjanstekontrakt = 'nullable'
        String html = render(instance)
        assert html.contains('<option value="2" selected="selected">RIVTABP21</option>')
        ['urn:a', 'A1 - Lab', 'P1 - Prod'].each { assert html.contains("<option value=\"1\" selected=\"selected\">$it</option>") }
        assert html.findAll('selected="selected"').size() == 10
        assert html.contains('<input type="hidden" name="fromTidpunkt" value="date.struct" />')
        assert html =~ /name="fromTidpunkt_day">.*?"5" selected.*?name="fromTidpunkt_month">.*?"2" selected.*?name="fromTidpunkt_year">.*?"2013" selected/
        assert html =~ /name="tomTidpunkt_day">.*?"30" selected.*?name="tomTidpunkt_month">.*?"11" selected.*?name="tomTidpunkt_year">.*?"2014" selected/
        assert html.findAll(/fieldcontain (\w*) required"><label for="(\w+)"/) { all, marker, field -> "$marker$field" } ==
                ['rivVersion', 'errortjanstekontrakt', 'logiskAdressat', 'tjansteproducent', 'fromTidpunkt', 'tomTidpunkt']
    }
}

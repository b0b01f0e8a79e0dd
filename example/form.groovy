// Starts the LogiskAdress edit form the way the host does: saved rows, a page, a binding.
import grails.gorm.GormStandIn
import se.valberix.tp.vagval.admin.core.entity.*

GormStandIn.enhance(RivVersion, Tjanstekontrakt, LogiskAdressat, Tjanstekomponent, LogiskAdress)
// Each save() hands out the next id for its class, so riv gets id 1 and the row saved below gets
// id 2.
def riv = new RivVersion(namn: 'RIVTABP21').save()
new RivVersion(namn: 'RIVTABP20').save()
def kontrakt = new Tjanstekontrakt(namnrymd: 'urn:riv:crm:scheduling:1').save()
def adressat = new LogiskAdressat(hsaId: 'SE0000000001-1234', beskrivning: 'Vardcentral').save()
def producent = new Tjanstekomponent(hsaId: 'SE0000000002-5678', adress: 'https://localhost:8443/schedule', beskrivning: 'Bokning').save()

def render(instance) {
    def html = new StringWriter()
    // The page host writes to the binding's out, so the StringWriter collects the whole rendered
    // page.
    def page = new gsp_tpVagvalAdminWeb_logiskAdress_form_gsp(binding: new Binding(out: html, logiskAdressInstance: instance))
    page.init()
    page.run()
    html.toString()
}

// A null instance gives the blank form; the filled instance below refers to one saved row of each
// association.
println render(null)
println render(new LogiskAdress(rivVersion: riv, tjanstekontrakt: kontrakt, logiskAdressat: adressat, tjansteproducent: producent,
        fromTidpunkt: Date.parse('yyyy-MM-dd', '2026-01-15'), tomTidpunkt: Date.parse('yyyy-MM-dd', '2027-06-30')))

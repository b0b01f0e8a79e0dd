/*
 * Renders the edit form fields for a logiskAdress record. There are four drop-downs, for riv
 * version, service contract, addressee and producing component, and two date pickers, for the from
 * and to times. Every field follows the same order: static HTML, then an error marker if the bound
 * instance fails validation on that field, then a localized label, then the input pre-filled from
 * the instance. Select names end in ".id" so submitted values bind to associations by id.
 * logiskAdressInstance is read from the page binding, and null-safe navigation lets a blank form
 * render without it.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage

import se.valberix.tp.vagval.admin.core.entity.LogiskAdressat
import se.valberix.tp.vagval.admin.core.entity.RivVersion
import se.valberix.tp.vagval.admin.core.entity.Tjanstekomponent
import se.valberix.tp.vagval.admin.core.entity.Tjanstekontrakt

class gsp_tpVagvalAdminWeb_logiskAdress_form_gsp extends GroovyPage {
    public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/logiskAdress/_form.gsp" }
    public Object run() {
        Writer codecOut = getCodecOut()
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        printHtmlPart(1)
        // The tag body 'error' is printed only when the named field has validation errors, so the
        // surrounding markup gets an error class; otherwise nothing is written.
        codecOut.print(hasErrors(bean: logiskAdressInstance, field: 'rivVersion', 'error'))
        printHtmlPart(2)
        invokeTag('message','g',10,['code':("logiskAdress.rivVersion.label"),'default':("Riv Version")],-1)
        printHtmlPart(3)
        // list() fetches every RivVersion on each render, and optionKey makes each option's value
        // its id; when the instance or its rivVersion is null, no option is preselected.
        invokeTag('select','g',15,['id':("rivVersion"),'name':("rivVersion.id"),'from':(RivVersion.list()),'optionKey':("id"),'required':(""),'value':(logiskAdressInstance?.rivVersion?.id),'class':("many-to-one")],-1)
        printHtmlPart(4)
        codecOut.print(hasErrors(bean: logiskAdressInstance, field: 'tjanstekontrakt', 'error'))
        printHtmlPart(5)
        invokeTag('message','g',19,['code':("logiskAdress.tjanstekontrakt.label"),'default':("Tjanstekontrakt")],-1)
        printHtmlPart(3)
        invokeTag('select','g',27,['id':("tjanstekontrakt"),'name':("tjanstekontrakt.id"),'from':(Tjanstekontrakt.list()),'optionKey':("id"),'required':(""),'value':(logiskAdressInstance?.tjanstekontrakt?.id),'class':("many-to-one")],-1)
        printHtmlPart(4)
        codecOut.print(hasErrors(bean: logiskAdressInstance, field: 'logiskAdressat', 'error'))
        printHtmlPart(6)
        invokeTag('message','g',32,['code':("logiskAdress.logiskAdressat.label"),'default':("Logisk Adressat")],-1)
        printHtmlPart(3)
        // optionValue labels each option by hsaId and beskrivning, so hsaId "A1" with beskrivning
        // "Lab" shows as "A1 - Lab".
        invokeTag('select','g',37,['id':("logiskAdressat"),'name':("logiskAdressat.id"),'from':(LogiskAdressat.list()),'optionKey':("id"),'required':(""),'value':(logiskAdressInstance?.logiskAdressat?.id),'optionValue':({it?.hsaId+" - "+it?.beskrivning}),'class':("many-to-one")],-1)
        printHtmlPart(4)
        codecOut.print(hasErrors(bean: logiskAdressInstance, field: 'tjansteproducent', 'error'))
        printHtmlPart(7)
        invokeTag('message','g',40,['code':("logiskAdress.tjansteproducent.label"),'default':("Tjansteproducent")],-1)
        printHtmlPart(3)
        invokeTag('select','g',47,['id':("tjansteproducent"),'name':("tjansteproducent.id"),'from':(Tjanstekomponent.list()),'optionKey':("id"),'required':(""),'value':(logiskAdressInstance?.tjansteproducent?.id),'optionValue':({it?.hsaId+" - "+it?.beskrivning}),'class':("many-to-one")],-1)
        printHtmlPart(4)
        codecOut.print(hasErrors(bean: logiskAdressInstance, field: 'fromTidpunkt', 'error'))
        printHtmlPart(8)
        invokeTag('message','g',52,['code':("logiskAdress.fromTidpunkt.label"),'default':("From Tidpunkt")],-1)
        printHtmlPart(3)
        // Day precision shows only year, month and day selectors.
        invokeTag('datePicker','g',56,['name':("fromTidpunkt"),'precision':("day"),'value':(logiskAdressInstance?.fromTidpunkt)],-1)
        printHtmlPart(4)
        codecOut.print(hasErrors(bean: logiskAdressInstance, field: 'tomTidpunkt', 'error'))
        printHtmlPart(9)
        invokeTag('message','g',61,['code':("logiskAdress.tomTidpunkt.label"),'default':("Tom Tidpunkt")],-1)
        printHtmlPart(3)
        invokeTag('datePicker','g',64,['name':("tomTidpunkt"),'precision':("day"),'value':(logiskAdressInstance?.tomTidpunkt)],-1)
        printHtmlPart(10)
    }
    /**
     * Shared by every instance of this page; init points each page's jspTags at this empty map.
     */
    public static final Map JSP_TAGS = new HashMap()
    protected void init() {
        this.jspTags = JSP_TAGS
    }
    public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
    public static final long LAST_MODIFIED = 1382617773000L
    public static final String DEFAULT_CODEC = null
}

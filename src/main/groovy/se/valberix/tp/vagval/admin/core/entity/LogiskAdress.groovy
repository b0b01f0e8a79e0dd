/* A logical address: which producer serves a contract for an addressee, from and to when. */
package se.valberix.tp.vagval.admin.core.entity

class LogiskAdress {
    RivVersion rivVersion
    Tjanstekontrakt tjanstekontrakt
    LogiskAdressat logiskAdressat
    Tjanstekomponent tjansteproducent
    Date fromTidpunkt
    Date tomTidpunkt
}

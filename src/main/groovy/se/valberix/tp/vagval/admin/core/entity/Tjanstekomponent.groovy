/* A service component, identified by its HSA id and reached at its adress. */
package se.valberix.tp.vagval.admin.core.entity

class Tjanstekomponent {
    Long id
    String hsaId
    String adress
    String beskrivning
}

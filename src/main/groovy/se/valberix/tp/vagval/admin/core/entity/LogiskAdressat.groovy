/* A logical addressee, identified by its HSA id. */
package se.valberix.tp.vagval.admin.core.entity

class LogiskAdressat {
    Long id
    String hsaId
    String beskrivning
}

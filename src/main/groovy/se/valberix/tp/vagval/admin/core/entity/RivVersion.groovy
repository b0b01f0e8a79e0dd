/* A RIV version that a logical address is routed by; its namn labels its option. */
package se.valberix.tp.vagval.admin.core.entity

class RivVersion {
    Long id
    String namn
    String beskrivning

    String toString() { namn }
}

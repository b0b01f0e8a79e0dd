/* A service contract, named by its namespace. */
package se.valberix.tp.vagval.admin.core.entity

class Tjanstekontrakt {
    Long id
    String namnrymd

    String toString() { namnrymd }
}

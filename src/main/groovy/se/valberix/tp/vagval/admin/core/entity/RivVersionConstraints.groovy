/*
 * Validation rules requiring namn to be non-null, non-blank, unique and at most 255 characters,
 * and capping beskrivning at 255.
 */
package se.valberix.tp.vagval.admin.core.entity

import org.apache.commons.logging.Log
import org.apache.commons.logging.LogFactory
import groovy.transform.Field

@Field private static Log log = LogFactory.getLog('se.valberix.tp.vagval.admin.core.entity.RivVersionConstraints')

// Constraints

constraints = {
    namn(blank: false, nullable: false, unique: true, maxSize: 255)
    beskrivning(maxSize: 255)
}

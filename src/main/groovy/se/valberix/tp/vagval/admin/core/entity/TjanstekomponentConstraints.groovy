/*
 * Validation rules requiring hsaId to be non-null, non-blank and unique, with hsaId, adress and
 * beskrivning each capped at 255 characters.
 */
package se.valberix.tp.vagval.admin.core.entity

import org.apache.commons.logging.Log
import org.apache.commons.logging.LogFactory
import groovy.transform.Field

@Field private static Log log = LogFactory.getLog('se.valberix.tp.vagval.admin.core.entity.TjanstekomponentConstraints')

// Constraints
constraints = {
	hsaId(blank: false, nullable: false, unique: true, maxSize: 255)
	adress(maxSize: 255)
	beskrivning(maxSize: 255)
}

import grails.gorm.GormStandIn
import org.junit.Test
import se.valberix.tp.vagval.admin.core.entity.*

class ConstraintsTest {
    void assertRules(Class type, Map valid, String field, Map capped) {
        GormStandIn.enhance(type)
        def kept = type.newInstance(valid).save()
        // Enhancing starts the class with an empty row list, so the first save gets id 1.
        assert kept.id == 1L && type.list() == [kept]
        // The unique case reuses the kept row's own value, so uniqueness is the only check that
        // can fail it.
        [(null): 'nullable', ' ': 'blank', ('x' * 256): 'maxSize.exceeded', (valid[field]): 'unique'].each { value, code ->
            def row = type.newInstance(valid + [(field): value])
            assert row.save() == null && row.id == null && row.errors == [(field): code]
        }
        def row = type.newInstance(valid + [(field): 'other'] + capped)
        assert !row.validate() && row.errors == capped.collectEntries { [it.key, 'maxSize.exceeded'] }
        assert type.list() == [kept]
    }

    @Test
    void rivVersionNeedsAUniqueNamnAndCapsBeskrivning() {
        assertRules(RivVersion, [namn: 'RIVTABP21'], 'namn', [beskrivning: 'x' * 256])
    }

    @Test
    void tjanstekomponentNeedsAUniqueHsaIdAndCapsAdressAndBeskrivning() {
        assertRules(Tjanstekomponent, [hsaId: 'P1'], 'hsaId', [adress: 'x' * 256, beskrivning: 'x' * 256])
    }
}

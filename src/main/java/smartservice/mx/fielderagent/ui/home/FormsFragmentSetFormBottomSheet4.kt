/*
 * Builds a FormBottomModalSheet whose gallery button follows the enableGallery flag of the field's
 * question.
 */
package smartservice.mx.fielderagent.ui.home

import smartservice.mx.fielderagent.model.form.Field

class FormsFragmentSetFormBottomSheet4(val item: Field) : Function0<FormBottomModalSheet> {
    override fun invoke(): FormBottomModalSheet {
        return FormBottomModalSheet(item.question.enableGallery)
    }
}

/*
 * Builds a form card for a multiple-choice question. It adds one CheckBoxCell per option and
 * counts how many are checked, and that count drives the header's status icons. The init block
 * runs before the secondary constructor body, so the inflated views already exist when the
 * constructor reads the Question's approved flag, fills the options and sets the title. Toggling a
 * cell writes option.checked back into the Question in place and clears approved. Callers validate
 * with isAnswer and isApproved, and lock the cells with notEditable.
 */
package smartservice.mx.fielderagent.ui.formViews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.form.Option
import smartservice.mx.fielderagent.model.form.Question

class CheckBoxLayout(context: Context): LinearLayout(context) {

    /**
     * Set only by the two-argument constructor; fillOptions and isApproved read it, so the card
     * must be built with that constructor.
     */
    private lateinit var currentQuestion: Question
    private var required = false
    /**
     * True while at least one option is checked; isAnswer() consults it only for required
     * questions.
     */
    private var isAnswer = false
    /**
     * Number of checked options. It starts from the options already checked and moves by one per
     * toggle. Example: two preset checks give 2, unchecking one gives 1 (still answered), and
     * unchecking the other gives 0 (unanswered).
     */
    private var count = 0
    private val list = ArrayList<CheckBoxCell>()


    constructor(context: Context, question: Question): this(context){
        currentQuestion = question
        required = question.required
        // approved == false marks a rejected answer: only the red warning is shown, and
        // fillOptions later keeps the checked icon hidden so the red warning stays.
        if(question.approved == false) {
            findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
            findViewById<ImageView>(R.id.checked).visibility = View.GONE
            findViewById<ImageView>(R.id.warning).visibility = View.GONE
            findViewById<ImageView>(R.id.warning_red).visibility = View.VISIBLE
        }
        question.options?.let { fillOptions(it)}
        question.title?.let { setQuestion(it)}


    }

    /**
     * Inflates the card into this view and wires the header. Expand and collapse swap with each
     * other and show or hide the option group, while each status icon only flips the group's
     * visibility.
     */
    init {
        LayoutInflater.from(getContext()).inflate(R.layout.check_box_layout, this)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        findViewById<ImageView>(R.id.iv_collapse).setOnClickListener {
            findViewById<Group>(R.id.collapsable_group).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_expand).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.iv_expand).setOnClickListener {
            findViewById<Group>(R.id.collapsable_group).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = View.VISIBLE
        }
        findViewById<ImageView>(R.id.checked).setOnClickListener {
            if(findViewById<Group>(R.id.collapsable_group).visibility == View.VISIBLE){
                findViewById<Group>(R.id.collapsable_group).visibility = View.GONE
            }else{
                findViewById<Group>(R.id.collapsable_group).visibility = View.VISIBLE
            }
        }
        findViewById<ImageView>(R.id.warning).setOnClickListener {
            if(findViewById<Group>(R.id.collapsable_group).visibility == View.VISIBLE){
                findViewById<Group>(R.id.collapsable_group).visibility = View.GONE
            }else{
                findViewById<Group>(R.id.collapsable_group).visibility = View.VISIBLE
            }
        }
        findViewById<ImageView>(R.id.warning_red).setOnClickListener {
            if(findViewById<Group>(R.id.collapsable_group).visibility == View.VISIBLE){
                findViewById<Group>(R.id.collapsable_group).visibility = View.GONE
            }else{
                findViewById<Group>(R.id.collapsable_group).visibility = View.VISIBLE
            }
        }
    }

    private fun fillOptions(options: List<Option>) {
        for(option in options){
            // A preset checked option hides expand/collapse because a status icon takes their
            // place; the checked icon is skipped for rejected questions.
            if(option.checked){
                count++
                if(currentQuestion.approved != false) {
                    findViewById<ImageView>(R.id.checked).visibility = View.VISIBLE
                }
                isAnswer = true

                findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
            }

            // Runs on every later toggle. Clearing approved drops the rejected state, so
            // isApproved() passes once the user changes any option.
            val cell = CheckBoxCell(context, option) {
                it: CompoundButton, b: Boolean ->
                currentQuestion.approved = null
                option.checked = b
                if(b){
                    count++
                    it.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary))
                }else{
                    count--
                    it.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black))
                }
                // With any option checked, only the checked icon remains. At zero, the checked and
                // red icons are hidden, collapse is shown, and the question counts as unanswered.
                if(count > 0){
                    findViewById<ImageView>(R.id.checked).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.warning).visibility = View.GONE
                    findViewById<ImageView>(R.id.warning_red).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
                    isAnswer = true
                }else{
                    findViewById<ImageView>(R.id.warning_red).visibility = View.GONE
                    findViewById<ImageView>(R.id.checked).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_collapse).visibility = View.VISIBLE
                    isAnswer = false
                }
            }
            // Cells are kept so notEditable can reach each one.
            list.add(cell)
            findViewById<LinearLayout>(R.id.ll_checkbox_options).addView(cell)
        }

    }

    private fun setQuestion(question: String){
        findViewById<TextView>(R.id.tv_name).text = question
    }

    fun notEditable(){
        for(item in list){
            item.notEditable()
        }
    }

    /**
     * Fails only for a required question with no option checked, and then shows just the yellow
     * warning; a non-required question always passes.
     */
    fun isAnswer(): Boolean {
        if(required && !isAnswer){
            findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
            findViewById<ImageView>(R.id.checked).visibility = View.GONE
            findViewById<ImageView>(R.id.warning_red).visibility = View.GONE
            findViewById<ImageView>(R.id.warning).visibility = View.VISIBLE
            return false
        }else{
            return true
        }
    }

    /**
     * Only an explicit false fails; null and true pass, and failing redraws the red-warning state.
     */
    fun isApproved(): Boolean {
        return if(currentQuestion.approved == false){
            findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
            findViewById<ImageView>(R.id.checked).visibility = View.GONE
            findViewById<ImageView>(R.id.warning).visibility = View.GONE
            findViewById<ImageView>(R.id.warning_red).visibility = View.VISIBLE
            false
        }else{
            true
        }
    }
}

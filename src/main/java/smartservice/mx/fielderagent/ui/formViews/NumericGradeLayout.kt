/*
 * Renders one numeric-grade form question as a seek bar whose positions map to grades from
 * startValue to endValue, and writes the chosen grade back into the bound Question. The
 * one-argument constructor only inflates the layout and wires the header icons that show or hide
 * the collapsable group. The two-argument constructor chains to it first, then binds the question,
 * restores any stored answer and only after that attaches the seek bar listener. The fields
 * required, isAnswer and currentQuestion hold the state that isAnswer() and isApproved() read when
 * the form is checked, and both of those calls also switch the status icons.
 */
package smartservice.mx.fielderagent.ui.formViews

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.form.Question

@SuppressLint("ViewConstructor")
class NumericGradeLayout : LinearLayout {
    /**
     * Copied from the question by the two-argument constructor; while false, isAnswer() passes
     * whether or not a grade was chosen.
     */
    private var required: Boolean = false
    /**
     * Set when a stored Double or Int value is restored or when the user starts dragging; nothing
     * in this class sets it back to false.
     */
    private var isAnswer: Boolean = false
    /**
     * Assigned only by the two-argument constructor, and isApproved() reads it, so calling
     * isApproved() on a view built with just a context throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentQuestion: Question
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.numeric_grade_layout, this)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams = params

        // The expand and collapse icons swap places so that only the one matching the group's
        // current state is shown.
        findViewById<ImageView>(R.id.iv_collapse).setOnClickListener {
            findViewById<Group>(R.id.collapsable_group).visibility = GONE
            findViewById<ImageView>(R.id.iv_expand).visibility = VISIBLE
            findViewById<ImageView>(R.id.iv_collapse).visibility = GONE

        }

        findViewById<ImageView>(R.id.iv_expand).setOnClickListener {
            findViewById<Group>(R.id.collapsable_group).visibility = VISIBLE
            findViewById<ImageView>(R.id.iv_expand).visibility = GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = VISIBLE
        }

        // Tapping a status icon toggles the collapsable content
        findViewById<ImageView>(R.id.checked).setOnClickListener {
            if(findViewById<Group>(R.id.collapsable_group).visibility == VISIBLE){
                findViewById<Group>(R.id.collapsable_group).visibility = GONE
            } else {
                findViewById<Group>(R.id.collapsable_group).visibility = VISIBLE
            }
        }

        findViewById<ImageView>(R.id.warning).setOnClickListener{
            if(findViewById<Group>(R.id.collapsable_group).visibility == VISIBLE){
                findViewById<Group>(R.id.collapsable_group).visibility = GONE
            } else {
                findViewById<Group>(R.id.collapsable_group).visibility = VISIBLE
            }
        }

        findViewById<ImageView>(R.id.warning_red).setOnClickListener{
            if(findViewById<Group>(R.id.collapsable_group).visibility == VISIBLE){
                findViewById<Group>(R.id.collapsable_group).visibility = GONE
            } else {
                findViewById<Group>(R.id.collapsable_group).visibility = VISIBLE
            }
        }

    }

    constructor(context: Context, question: Question) : this(context) {
        currentQuestion = question
        val title = question.title
        if (title != null) {
            setQuestion(title)
        }
        if (question.endValue != null) {
            // The bar runs from 0 to endValue - startValue, e.g. startValue 1 and endValue 10 give
            // max 9, so positions 0..9 stand for grades 1..10; startValue must be non-null
            // whenever endValue is, since it is dereferenced with !!.
            findViewById<SeekBar>(R.id.sb_grade).max = question.endValue!! - question.startValue!!
            findViewById<TextView>(R.id.tv_max).text = question.endValue.toString()
        }
        this.required = question.required
        if (question.startValue != null) {
            findViewById<TextView>(R.id.tv_min).text = question.startValue.toString()
            findViewById<TextView>(R.id.tv_current).text = question.startValue.toString()
        }
        // Only an explicit false counts as a rejection: the red warning becomes the only visible
        // status icon and both toggles are hidden; null is treated like true.
        if(question.approved == false){
            findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
            findViewById<ImageView>(R.id.checked).visibility = View.GONE
            findViewById<ImageView>(R.id.warning).visibility = View.GONE
            findViewById<ImageView>(R.id.warning_red).visibility = View.VISIBLE
        }
        val value = question.value
        if (value != null) {
            // Only Double and Int values are restored; a value of any other type leaves the bar at
            // position 0 and isAnswer false, and both branches need startValue to be non-null.
            when (value) {
                is Double -> {
                    // A rejected answer keeps its red warning instead of gaining the checked icon.
                    if(question.approved != false){
                        findViewById<ImageView>(R.id.checked).visibility = View.VISIBLE
                    }
                    isAnswer = true
                    findViewById<SeekBar>(R.id.sb_grade).progress = value.toInt() - question.startValue!!
                    // Stored values are absolute grades, as onProgressChanged writes them; the bar
                    // takes their offset from startValue, e.g. value 4.0 with startValue 1 is 3.
                    findViewById<TextView>(R.id.tv_current).text = value.toInt().toString()
                    findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
                }
                is Int -> {
                    findViewById<SeekBar>(R.id.sb_grade).progress = value - question.startValue!!

                    if(question.approved != false){
                        findViewById<ImageView>(R.id.checked).visibility = View.VISIBLE
                    }
                    findViewById<TextView>(R.id.tv_current).text = value.toString()
                    findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
                    isAnswer = true
                }
            }
        }
        // The listener is attached after the stored progress is set above, so restoring an answer
        // does not reach onProgressChanged and does not rewrite question.value.
        findViewById<SeekBar>(R.id.sb_grade).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Runs on every progress change once attached, whether or not fromUser, and stores an
            // Int even when the restored value was a Double.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The answer is written back as an absolute grade, startValue + progress, the form
                // read back in the Double and Int branches above.
                question.value = question.startValue!! + progress
                findViewById<TextView>(R.id.tv_current).text = (progress + question.startValue!!).toString()
            }

            // Touching the bar counts as answering even if the position never moves; setting
            // approved to null drops any earlier rejection, so isApproved() passes afterwards.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                findViewById<ImageView>(R.id.checked).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.warning).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.warning_red).visibility = View.GONE
                isAnswer = true
                question.approved = null
                findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
    }

    private fun setQuestion(name: String) {

        findViewById<TextView>(R.id.tv_name).text = name
    }

    /**
     * A touch listener that returns true consumes every touch, so the bar cannot be dragged and
     * onStartTrackingTouch never fires; the stored value and the labels stay as they are.
     */
    fun notEditable() {
        this.findViewById<SeekBar>(R.id.sb_grade).setOnTouchListener { _, _ -> true }
    }

    /**
     * A required question without an answer returns false and switches the status area to the
     * warning icon alone. If this and isApproved() are both called and both fail, the icons from
     * the later call are the ones left showing.
     */
    fun isAnswer(): Boolean {
        return if (required) {
            if(isAnswer){
                true
            } else {
                findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
                findViewById<ImageView>(R.id.checked).visibility = View.GONE
                findViewById<ImageView>(R.id.warning_red).visibility = View.GONE
                findViewById<ImageView>(R.id.warning).visibility = View.VISIBLE
                false
            }
        } else {
            true
        }
    }

    fun isApproved(): Boolean {
        // null and true both pass; only an explicit false fails, and then the red warning is shown
        // alone while the toggles are hidden.
        return if(currentQuestion.approved != false){
            true
        } else {
            findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
            findViewById<ImageView>(R.id.checked).visibility = View.GONE
            findViewById<ImageView>(R.id.warning).visibility = View.GONE
            findViewById<ImageView>(R.id.warning_red).visibility = View.VISIBLE
            false
        }
    }
}

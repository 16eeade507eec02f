/*
 * Builds one form row for a star-rating question and keeps its five status icons (expand,
 * collapse, checked, warning, warning_red) and a collapsible group in step with the question's
 * answer and approval state. The one-argument constructor inflates the layout and wires the
 * show/hide clicks. The Question constructor chains to it, then shows the rejection icon, restores
 * a stored value, and installs a listener that writes each new rating back into the same Question
 * object. isAnswer and isApproved return a flag and switch the icons to the matching warning when
 * the check fails.
 */
package smartservice.mx.fielderagent.ui.formViews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import kotlin.math.roundToInt
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.form.Question

class StarRatingLayout : LinearLayout{
    /**
     * Inflating into this makes every later findViewById search only this row's children; the
     * listeners set here change visibility only and never touch a question.
     */
    constructor(context: Context):super(context){
        LayoutInflater.from(getContext()).inflate(R.layout.star_rating_layout,this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT)
        // Collapse hides the group and shows the expand icon; the expand listener below reverses
        // this, so after either click only one of the two arrows is visible.
        findViewById<ImageView>(R.id.iv_collapse).setOnClickListener{
            findViewById<Group>(R.id.collapsable_group).visibility =  View.GONE
            findViewById<ImageView>(R.id.iv_expand).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.iv_expand).setOnClickListener {
            findViewById<Group>(R.id.collapsable_group).visibility =  View.VISIBLE
            findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = View.VISIBLE
        }
        // The checked, warning and warning_red icons each toggle the group as well, so a status
        // icon works as the show/hide control once the arrows have been hidden.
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
    constructor(context : Context,
                question : Question):this(context){
        this.currentQuestion = question
        // Only an explicit false counts as rejected; null and true both leave the red warning
        // hidden.
        if (question.approved == false){
            findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
            findViewById<ImageView>(R.id.checked).visibility = View.GONE
            findViewById<ImageView>(R.id.warning).visibility = View.GONE
            findViewById<ImageView>(R.id.warning_red).visibility = View.VISIBLE
        }
        findViewById<MaterialRatingBar>(R.id.materialRatingBar).stepSize = 1F
        // Only Int and Double values are restored; any other type leaves the bar untouched. A zero
        // value sets the bar to 0 but leaves answered false and the arrows visible, so a required
        // zero still fails isAnswer.
        question.value?.let {
            when (it){
                is Int ->{
                    if(it != 0) {
                        answered = true
                        // The checked icon appears only when the answer is not rejected, so a
                        // rejected answer keeps the warning_red shown above.
                        if(question.approved != false){
                            findViewById<ImageView>(R.id.checked).visibility = View.VISIBLE
                        }
                        findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
                        findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
                    }
                    findViewById<MaterialRatingBar>(R.id.materialRatingBar).progress = it
                }
                is Double ->{
                    if(it != 0.0) {
                        answered = true
                        if(question.approved != false){
                            findViewById<ImageView>(R.id.checked).visibility = View.VISIBLE
                        }
                        findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
                        findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
                    }
                    // toInt truncates, so a stored 3.7 restores as 3.
                    findViewById<MaterialRatingBar>(R.id.materialRatingBar).progress = it.toInt()
                }

            }

        }

        required = question.required
        // Registered after the stored progress is set, so restoring does not fire it. Each change
        // stores the rating as an Int via roundToInt (2.5 becomes 3), matching the Int branch on
        // reload, and sets approved to null, so a later isApproved returns true.
        findViewById<MaterialRatingBar>(R.id.materialRatingBar).setOnRatingChangeListener { ratingBar, rating ->
            question.value = rating.roundToInt()
            findViewById<ImageView>(R.id.checked).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.warning).visibility = View.GONE
            findViewById<ImageView>(R.id.warning_red).visibility = View.GONE
            question.approved = null
            answered = true
            findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE

        }
        // With a null title, tv_name keeps whatever text the layout gives it.
        question.title?.let {
            setQuestion(it)
        }
    }
    /**
     * Set only by the Question constructor; calling isApproved on a row built with the
     * one-argument constructor throws UninitializedPropertyAccessException.
     */
    private lateinit var currentQuestion: Question

    private fun setQuestion(question : String){
        findViewById<TextView>(R.id.tv_name).text = question
    }

    fun notEditable(){
        // Returning true consumes every touch, so the rating can no longer change by touch while
        // the current stars stay shown.
        findViewById<MaterialRatingBar>(R.id.materialRatingBar).setOnTouchListener { v, event -> true }
    }

    /**
     * Both flags start false, so a row built without a Question always passes isAnswer.
     */
    private var required : Boolean = false
    private var answered = false

    /**
     * Fails only for a required question that has no nonzero stored value and no rating change; it
     * then hides the other icons and shows warning. Otherwise it returns true and leaves the icons
     * as they are.
     */
    fun isAnswer():Boolean{
        if(required) {
            if (!answered) {
                findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
                findViewById<ImageView>(R.id.checked).visibility = View.GONE
                findViewById<ImageView>(R.id.warning_red).visibility = View.GONE
                findViewById<ImageView>(R.id.warning).visibility = View.VISIBLE
                return false
            }
        }
        return true
    }

    fun isApproved():Boolean{
        // Reads the shared Question, whose approved field the rating listener sets to null, so a
        // rejection fails here only until the user picks a new rating.
        if(currentQuestion.approved == false){
            findViewById<ImageView>(R.id.iv_expand).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_collapse).visibility = View.GONE
            findViewById<ImageView>(R.id.checked).visibility = View.GONE
            findViewById<ImageView>(R.id.warning).visibility = View.GONE
            findViewById<ImageView>(R.id.warning_red).visibility = View.VISIBLE
            return false
        }
        return true
    }
}

package com.evlador.android.classic8ball;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * this class handles the generating of random answers, and the list of answers.
 * 
 * 
 */
public class Answers {
	/**
	 * Holds indices into ANSWERS that have not been shown yet in the current cycle, not drawable
	 * ids.
	 */
	private List<Integer> numbers  = new ArrayList<Integer>();
	private Random random = new Random();
	private int[] ANSWERS = {
			R.drawable.as_i_see_it_yes ,
			R.drawable.concentrate_and_ask_again ,
			R.drawable.it_is_certain ,
			R.drawable.it_is_decidedly_so ,
			R.drawable.most_likely ,
			R.drawable.my_reply_is_no ,
			R.drawable.my_sources_say_no ,
			R.drawable.outlook_good ,
			R.drawable.outlook_not_so_good ,
			R.drawable.reply_hazy_try_again ,
			R.drawable.signs_point_to_yes ,
			R.drawable.very_doubtful ,
			R.drawable.without_a_doubt 
};
	
	public int numberOfAnswersNotSeen(){
		return numbers.size();
	}
	
	public int numberOfAnswers(){
		return ANSWERS.length;
	}
	
	/** Initializes the class. Sets up the initial data structures... */
	public void init(){
		numbers.clear();
		for( int i = 0; i < ANSWERS.length; i++ )
			numbers.add( i );
	}
	
	/** removes the element from the list of elements to be seen. */
	public void markAnswerAsViewed( int element ){
		// indexOf(Object) runs here because int boxes to Integer, so this searches by value;
		// remove(index) then removes by position.
		int index = numbers.indexOf( element );
		if( -1 != index ) 
			numbers.remove(index);
	}
	
	/**Returns a random integer that should not repeat until all the 
	 * possibilities have come up. Here a possibility is the ball image we use.
	 * 
	 * @return an integer indicating the ball image */
	public int getRandomNonRepeatingInteger(){
		
		Integer returnvalue = 0;
		// An empty list means every answer has been used, so the cycle restarts with all indices
		// available.
		if( numbers.size() == 0 )
			init();
		
		//get the number of elements...
		int size = numbers.size();
		
		//generate a random number of that size...
		int element = random.nextInt(size);
		
		//extract the element at that position...
		returnvalue = numbers.get(element);
		
		//remove it...
		numbers.remove(element);
		
		// Returns an index into ANSWERS; pass it to get() to obtain the drawable id.
		return returnvalue;
	}


	/**
	 * Expects an index from 0 to numberOfAnswers() - 1; anything else throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public int get(int index) {
		return ANSWERS[index];
	}
	
	public boolean hasNotBeenViewed( int answer ){
		return numbers.contains(answer);
	}

	/**
	 * Returns the live list, so changes made by the caller alter which answers count as unseen.
	 */
	public List<Integer> getNumbers() {
		return numbers;
	}
}

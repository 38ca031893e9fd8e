/*
 * Holds the fixed text of nine message categories, three messages each, as public static arrays
 * that the activities and the tests read in place, so shown text is compared against the same
 * fields.
 */
package com.RalnoDor.flirty.emoji.utils;

/**
 * The messages of each category, in the order the activities read them.
 */
public class QuotesData {

	/**
	 * Each array's index is the message's position: list row i and pager page i show element i, as
	 * MessageListTest and MessagePagerTest check.
	 */
	public static String[] flirtyMessages = {
			"Are you a magician? Every time I look at you, everyone else disappears.",
			"I was going to play it cool, then you smiled.",
			"Is it hot in here, or is it just you?" };

	public static String[] friendshipMessages = {
			"A friend is someone who knows the song in your heart.",
			"Good friends are like stars: you don't always see them, but they are always there.",
			"Friendship doubles the joy and halves the sorrow." };

	/**
	 * The tests open the Love category, so their expected row count, page count and copied or
	 * shared text all come from this array; editing it changes them without touching the tests.
	 */
	public static String[] loveMessages = {
			"Every love story is beautiful, but ours is my favourite.",
			"You are my today and all of my tomorrows.",
			"In a sea of people, my eyes will always search for you." };

	public static String[] romanticMessages = {
			"I would rather spend one moment holding you than a lifetime knowing I never could.",
			"Your hand fits in mine like it was made just for me.",
			"With you, every sunset looks brighter." };

	public static String[] cuteStatusMessages = {
			"Smile, it confuses people.",
			"Born to sparkle.",
			"Too cute to care." };

	public static String[] anniversaryMessages = {
			"Another year of loving you, and I would choose you all over again.",
			"Happy anniversary to my best decision.",
			"Together is a wonderful place to be." };

	public static String[] breakupMessages = {
			"Some people come into your life as lessons.",
			"Letting go is hard, holding on was harder.",
			"I did not lose you, you lost me." };

	public static String[] emotionalMessages = {
			"Sometimes the heart sees what is invisible to the eye.",
			"Tears are words the heart can't say.",
			"The hardest thing is to smile when you want to cry." };

	public static String[] gooddayMessages = {
			"Good morning! Make today so awesome that yesterday gets jealous.",
			"Rise and shine, a brand new day is waiting for you.",
			"Have a wonderful day filled with smiles." };
}

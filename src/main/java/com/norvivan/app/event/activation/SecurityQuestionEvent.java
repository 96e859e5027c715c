/*
 * Defines the messages of a security-question flow. They are a request for questions, a reply
 * carrying four candidate question lists, a prompt with one question, an answer, a request to
 * store questions and answers in Integer-keyed maps, and a request carrying a Throwable. Every
 * payload type hides its constructor behind a static newEvent factory that assigns the fields
 * directly. GetQuestions is the only type with no payload. StoreAnswerToQuestion alone also has
 * setters, so its maps can be replaced after the event is created.
 */
package com.norvivan.app.event.activation;

import java.util.HashMap;
import java.util.List;

public class SecurityQuestionEvent
{

    public static class GetQuestions
    {
    }

    public static class QuestionListReceived
    {
        private List<String> questionOneList;
        private List<String> questionTwoList;
        private List<String> questionThreeList;
        private List<String> questionFourList;

        private QuestionListReceived() { }

        /**
         * The four lists map by position to the four getters, so their order at the call site
         * decides which slot each list fills.
         */
        public static QuestionListReceived newEvent(List<String> questionOneList, List<String> questionTwoList, List<String> questionThreeList, List<String> questionFourList)
        {
            QuestionListReceived event = new QuestionListReceived();
            event.questionOneList = questionOneList;
            event.questionTwoList = questionTwoList;
            event.questionThreeList = questionThreeList;
            event.questionFourList = questionFourList;
            return event;
        }

        public List<String> getQuestionOneList()
        {
            return questionOneList;
        }

        public List<String> getQuestionTwoList()
        {
            return questionTwoList;
        }

        public List<String> getQuestionThreeList()
        {
            return questionThreeList;
        }

        public List<String> getQuestionFourList()
        {
            return questionFourList;
        }
    }

    public static class PromptUser
    {
        private String question;

        private PromptUser()
        {
        }

        public static PromptUser newEvent(String question)
        {
            PromptUser event = new PromptUser();
            event.question = question;
            return event;
        }

        public String getQuestion()
        {
            return question;
        }
    }

    public static class Answered
    {
        private String answer;

        private Answered()
        {
        }

        public static Answered newEvent(String answer)
        {
            Answered event = new Answered();
            event.answer = answer;
            return event;
        }

        public String getAnswer()
        {
            return answer;
        }
    }

    public static class StoreAnswerToQuestion
    {
        private HashMap<Integer, String> questionAndAnswerMap;
        private HashMap<Integer, String> questionNumberAndQuestionMap;


        private StoreAnswerToQuestion()
        {
        }

        /**
         * The parameters come in the reverse of the field order above: the number-to-question map
         * first, then the answer map.
         */
        public static StoreAnswerToQuestion newEvent(HashMap<Integer, String> questionNumberAndQuestionMap, HashMap<Integer, String> questionAndAnswerMap)
        {
            StoreAnswerToQuestion event = new StoreAnswerToQuestion();
            event.questionNumberAndQuestionMap = questionNumberAndQuestionMap;
            event.questionAndAnswerMap = questionAndAnswerMap;

            return event;
        }

        /**
         * Returns the map reference held by the event, so a receiver that edits the map also
         * changes what any other holder of this event sees.
         */
        public HashMap<Integer, String> getQuestionAndAnswerMap() {
            return questionAndAnswerMap;
        }

        public void setQuestionAndAnswerMap(HashMap<Integer, String> questionAndAnswerMap) {
            this.questionAndAnswerMap = questionAndAnswerMap;
        }

        public HashMap<Integer, String> getQuestionNumberAndQuestionMap() {
            return questionNumberAndQuestionMap;
        }

        public void setQuestionNumberAndQuestionMap(HashMap<Integer, String> questionNumberAndQuestionMap) {
            this.questionNumberAndQuestionMap = questionNumberAndQuestionMap;
        }
    }

    public static class RequestQuestion
    {
        /**
         * This field is package-private rather than private, so classes in this package can read
         * or overwrite it without using the getter.
         */
        Throwable throwable;

        private RequestQuestion()
        {
        }

        public static RequestQuestion newEvent(Throwable throwable)
        {
            RequestQuestion event = new RequestQuestion();
            event.throwable = throwable;
            return event;
        }

        public Throwable getThrowable()
        {
            return throwable;
        }
    }
}

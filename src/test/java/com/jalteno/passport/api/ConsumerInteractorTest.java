package com.jalteno.passport.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.TestServer;
import com.jalteno.passport.helpers.DatabaseHelper;
import com.jalteno.passport.model.api.response.Consumer;
import com.jalteno.passport.mvp.interactor.impl.CreateConsumerInteractorImpl;
import com.jalteno.passport.mvp.interactor.impl.SignInInteractorImpl;
import com.jalteno.passport.mvp.listener.RegisterConsumerListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsumerInteractorTest {

    private final List<String> events = new ArrayList<>();
    private final RegisterConsumerListener listener = new RegisterConsumerListener() {
        @Override
        public void onConsumerRegistered(Consumer consumer) {
            events.add("registered " + consumer.getLogin());
        }

        @Override
        public void onError(String message) {
            events.add("error " + message);
        }

        @Override
        public void onEmpty() {
            events.add("empty");
        }
    };

    @Before
    public void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void createsAConsumerAndRefusesTheTakenLoginWith409() throws Exception {
        String login = TestServer.uniqueLogin();
        createConsumer(login, "secret1");
        assertEquals("registered " + login, events.get(0));

        createConsumer(login.toUpperCase(), "other12");
        assertEquals("error " + string(R.string.emailConflictRegisterError), events.get(1));
    }

    @Test
    public void signsInWithTheServersTokenAndRefusesABadPasswordWith401() throws Exception {
        String login = TestServer.uniqueLogin();
        createConsumer(login, "secret1");

        signIn(login, "secret1");
        assertEquals("empty", events.get(1));
        Consumer stored = DatabaseHelper.getConsumer();
        assertFalse(stored.getAuthenticationToken().isEmpty());
        assertFalse(stored.getConsumerId().isEmpty());

        signIn(login, "wrong12");
        assertEquals("error " + string(R.string.login_failed), events.get(2));
    }

    private void createConsumer(String login, String password) throws Exception {
        final int before = events.size();
        new CreateConsumerInteractorImpl().createConsumer(login, password, listener);
        TestServer.idleUntil(() -> events.size() > before);
    }

    private void signIn(String login, String password) throws Exception {
        final int before = events.size();
        new SignInInteractorImpl().signIn(login, password, listener);
        TestServer.idleUntil(() -> events.size() > before);
    }

    private static String string(int id) {
        return JaltenoApplication.getContext().getString(id);
    }
}

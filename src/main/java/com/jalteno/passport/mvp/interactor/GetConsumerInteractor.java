package com.jalteno.passport.mvp.interactor;

import com.jalteno.passport.model.api.response.Consumer;
import com.jalteno.passport.mvp.listener.RegisterConsumerListener;

public interface GetConsumerInteractor {

    void getConsumer2(Consumer consumer, RegisterConsumerListener listener);
}

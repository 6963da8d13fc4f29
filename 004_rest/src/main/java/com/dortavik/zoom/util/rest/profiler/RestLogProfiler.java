/*
 * Spring aspect that wraps every method of a RestController class, except methods marked
 * DisableRestLogProfiler, and logs the call. Before the call it logs the arguments; after the call
 * it logs the response and the elapsed time. Argument and response text are cut to a fixed length
 * before logging, and the wrapped method's return value is passed back unchanged.
 */
package com.dortavik.zoom.util.rest.profiler;

import java.util.Arrays;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class RestLogProfiler {
    private static final Logger log = LoggerFactory.getLogger(RestLogProfiler.class);

    private static final int DEFAULT_REQUEST_CHARACTERS_LIMIT = 1000;
    private static final int DEFAULT_RESPONSE_CHARACTERS_LIMIT = 1000;

    /**
     * Matches the execution of any method declared in a class annotated with RestController.
     */
    @Pointcut("execution(* (@org.springframework.web.bind.annotation.RestController *).*(..)))")
    public void apiExecutionTimeProfilerAndDataLogger() {
    }

    /**
     * Excludes methods that carry the DisableRestLogProfiler annotation.
     */
    @Pointcut("!@annotation(com.dortavik.zoom.util.rest.profiler.DisableRestLogProfiler)")
    public void loggerNotDisabled() {
    }

    @Around("apiExecutionTimeProfilerAndDataLogger() && loggerNotDisabled()")
    public Object apiExecutionTimeProfilerAndDataLogger(
            ProceedingJoinPoint pjp)
            throws Throwable {
        // The start time is taken before argument formatting, so the time spent turning arguments
        // into text counts toward the logged time.
        final long start = System.currentTimeMillis();
        String args = Arrays.toString(pjp.getArgs());
        final Signature signature = pjp.getSignature();


        // A 1500-character argument string is logged as its first 1000 characters only.
        if (args.length() > DEFAULT_REQUEST_CHARACTERS_LIMIT) {
            args = args.substring(0, DEFAULT_REQUEST_CHARACTERS_LIMIT);
        }

        log.info("Entering in Method : [{}.{}] with args {}",
                signature.getDeclaringTypeName(), signature.getName(), args);


        // If the method throws, the exception propagates and neither the response nor the timing
        // line is logged.
        final Object output = pjp.proceed();
        final long elapsedTime = System.currentTimeMillis() - start;

        // A null return value is logged as the text "null".
        String responseString = String.valueOf(output);

        if (responseString.length() > DEFAULT_RESPONSE_CHARACTERS_LIMIT) {
            responseString = responseString.substring(0, DEFAULT_RESPONSE_CHARACTERS_LIMIT);
        }

        log.info("API Response: {}", responseString);
        log.info("Method [{}.{}] execution time: {} milliseconds.",
                signature.getDeclaringTypeName(), signature.getName(), elapsedTime);

        return output;
    }
}

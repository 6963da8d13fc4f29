/*
 * Turns each @Lock of a call into a name made of namespace, colon and evaluated key. It takes
 * those names in declaration order with GET_LOCK on one borrowed connection, runs the call, and
 * then releases them in reverse order on that same connection. Named locks belong to the database
 * session, so taking and releasing must share the connection.
 */
package com.dortavik.distributed.aspect;

import com.dortavik.distributed.annotation.Lock;
import com.dortavik.distributed.annotation.Locks;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.sql.DataSource;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.core.annotation.Order;
import org.springframework.expression.ExpressionParser;
import org.springframework.expression.ParserContext;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.StandardEvaluationContext;
import org.springframework.stereotype.Component;

/**
 * Holds the {@link Locks} of a call as MySQL named locks ({@code GET_LOCK}) on one connection for
 * the whole call. It runs outside the transaction advice, so the call's transaction has committed
 * before its locks are released.
 */
@Aspect
@Component
@Order(0)
public class LockAspect {

  /**
   * Seconds GET_LOCK waits for a lock held by another session before the call fails.
   */
  private static final int LOCK_WAIT_SECONDS = 10;

  private final ExpressionParser parser = new SpelExpressionParser();
  private final DataSource dataSource;

  public LockAspect(DataSource dataSource) {
    this.dataSource = dataSource;
  }

  @Around("@annotation(locks)")
  public Object lock(ProceedingJoinPoint pjp, Locks locks) throws Throwable {
    StandardEvaluationContext context = new StandardEvaluationContext();
    context.setVariable("args", pjp.getArgs());
    Deque<String> held = new ArrayDeque<>();
    try (Connection connection = dataSource.getConnection()) {
      try {
        for (Lock lock : locks.value()) {
          // E.g. ns SCHEDULE_TASK and key #{#args[0].orderCode} with order code ORD-1 give
          // SCHEDULE_TASK:ORD-1.
          String name = lock.ns() + ":"
              + parser.parseExpression(lock.key(), ParserContext.TEMPLATE_EXPRESSION)
              .getValue(context, String.class);
          acquire(connection, name);
          // Pushed only after a successful acquire, so the finally releases exactly the locks
          // taken, even when a later acquire fails.
          held.push(name);
        }
        return pjp.proceed();
      } finally {
        // Deque iteration starts at the last push, so locks are released in reverse order.
        for (String name : held) {
          release(connection, name);
        }
      }
    }
  }

  private void acquire(Connection connection, String name) throws SQLException {
    try (PreparedStatement statement = connection.prepareStatement("SELECT GET_LOCK(?, ?)")) {
      statement.setString(1, name);
      statement.setInt(2, LOCK_WAIT_SECONDS);
      try (ResultSet resultSet = statement.executeQuery()) {
        // GET_LOCK yields 1 when the lock is taken, 0 on timeout and NULL on error; getInt reads
        // NULL as 0, so both of the last two fail.
        if (!resultSet.next() || resultSet.getInt(1) != 1) {
          throw new IllegalStateException("Could not acquire lock " + name);
        }
      }
    }
  }

  private void release(Connection connection, String name) throws SQLException {
    try (PreparedStatement statement = connection.prepareStatement("SELECT RELEASE_LOCK(?)")) {
      statement.setString(1, name);
      statement.executeQuery().close();
    }
  }
}

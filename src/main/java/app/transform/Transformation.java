/*
 * Contract for turning one resource into another, given options, and returning the result.
 */
package app.transform;

import app.options.ArticleViewHolder;

import app.resource.EmailConfirmationHolder;

public interface Transformation {

    EmailConfirmationHolder transform(EmailConfirmationHolder resource, ArticleViewHolder options);
}
